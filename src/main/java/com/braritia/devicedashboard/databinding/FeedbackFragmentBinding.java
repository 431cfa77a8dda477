/*
 * Binds the feedback screen: a toolbar include, four option rows built from the same switch-item
 * layout, a send button and a text field, with clicks routed back to a FeedbackFragment. The
 * constructor maps 13 view slots, registers the five included bindings and creates five
 * ClickListener objects, each given this binding and an id from 1 to 5. The first full
 * executeBindings pass attaches those listeners, sets the row and toolbar titles, then runs the
 * included bindings. onClick takes the id as sourceId, reads the fragment held at that moment and
 * calls onOptionToggled with 1 to 4, or sendFeedback for 5. For that reason, setFeedback works
 * whether it is called before or after the views are bound.
 */
package com.braritia.devicedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.generated.callback.ClickListener;
import com.braritia.devicedashboard.view.main.feedback.FeedbackFragment;

public class FeedbackFragmentBinding extends FeedbackBindingBase implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The table has 13 slots. The root (slot 0) includes the toolbar into slot 3, and the
        // content layout (slot 1) includes four switch items into slots 4 to 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(
                0
                , new String[] {"layout_toolbar"}
                , new int[] {3}
                , new int[] {R.layout.layout_toolbar});
        INCLUDES.setIncludes(
                1
                , new String[] {"item_more_switch", "item_more_switch", "item_more_switch", "item_more_switch"}
                , new int[] {4, 5, 6, 7}
                , new int[] {R.layout.item_more_switch, R.layout.item_more_switch, R.layout.item_more_switch,
                        R.layout.item_more_switch});
        // Views found only by id go to slots 8 to 12. Slot 2, the send button, is not listed, so
        // mapBindings finds it by its tag.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_feedback, 8);
        VIEWS_WITH_IDS.put(R.id.tv_feedback, 9);
        VIEWS_WITH_IDS.put(R.id.how_we_can_improve, 10);
        VIEWS_WITH_IDS.put(R.id.tv_care_to_share, 11);
        VIEWS_WITH_IDS.put(R.id.et_feedback, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    // variables
    private long dirtyFlags = -1L;
    /**
     * The five listeners are created once in the constructor and are attached to views only in
     * executeBindings.
     */
    @Nullable
    private final View.OnClickListener submitListener;
    @Nullable
    private final View.OnClickListener functionalityListener;
    @Nullable
    private final View.OnClickListener performanceListener;
    @Nullable
    private final View.OnClickListener designListener;
    @Nullable
    private final View.OnClickListener experienceListener;

    public FeedbackFragmentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private FeedbackFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 5 is the local field count given to ViewDataBinding. Each index must hold the type it is
        // cast to: a wrong index throws ClassCastException, or silently swaps two views of the
        // same type.
        super(bindingComponent, root, 5
                , (AppCompatButton) bindings[2]
                , (AppCompatEditText) bindings[12]
                , (AppCompatTextView) bindings[10]
                , (AdsSectionBinding) bindings[4]
                , (AdsSectionBinding) bindings[5]
                , (AdsSectionBinding) bindings[6]
                , (AdsSectionBinding) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (ToolbarLayoutBinding) bindings[3]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[9]
        );
        this.sendButton.setTag(null);
        // Registering the includes ties them to this binding, so their rebind requests go through
        // it. Their passes are driven from executeBindings below.
        setContainedBinding(this.firstField);
        setContainedBinding(this.secondField);
        setContainedBinding(this.thirdField);
        setContainedBinding(this.fourthField);
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // The ids here choose the onClick branch: 5 submits, and 1 to 4 toggle design, experience,
        // functionality and performance in that order.
        this.submitListener = new com.braritia.devicedashboard.generated.callback.ClickListener(this, 5);
        this.functionalityListener = new com.braritia.devicedashboard.generated.callback.ClickListener(this, 3);
        this.performanceListener = new com.braritia.devicedashboard.generated.callback.ClickListener(this, 4);
        this.designListener = new com.braritia.devicedashboard.generated.callback.ClickListener(this, 1);
        this.experienceListener = new com.braritia.devicedashboard.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setFeedback(@Nullable FeedbackFragment feedback) {
        // The fragment is stored before the dirty bit is set, so any pass that sees bit 5 also
        // sees the new fragment.
        this.fragment = feedback;
        synchronized (this) {
            // executeBindings tests only bit 6. Because clicks read this.fragment when they fire,
            // a new fragment is used by the next click without any view being updated.
            dirtyFlags |= 1L << 5;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Each case reads the fragment at click time. A null fragment means the click does
            // nothing instead of throwing.
            case 1: {
                FeedbackFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onOptionToggled(1);
                }
                break;
            }
            case 2: {
                FeedbackFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onOptionToggled(2);
                }
                break;
            }
            case 3: {
                FeedbackFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onOptionToggled(3);
                }
                break;
            }
            case 4: {
                FeedbackFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onOptionToggled(4);
                }
                break;
            }
            // Id 5 comes only from submitListener, the listener attached to the send button.
            case 5: {
                FeedbackFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {
                    fragment.sendFeedback();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // fields
        String firstFieldRString = null;
        String secondFieldRString = null;
        String thirdFieldRString = null;
        String fourthFieldRString = null;
        String toolbarLayoutRString = null;
        // Bit 6 is set only by invalidateAll, so the listeners and the five titles are applied on
        // the first pass and after each invalidateAll, not on every pass.
        if ((dirtyFlags & (0x1L << 6)) != 0) {
            this.sendButton.setOnClickListener(this.submitListener);
            this.firstField.getRoot().setOnClickListener(this.designListener);
            // The title strings are resolved through the root view's resources, so they follow the
            // current configuration at the time of the pass.
            firstFieldRString = this.getRoot().getResources().getString(R.string.improve_design);
            this.firstField.setTitle(firstFieldRString);
            this.secondField.getRoot().setOnClickListener(this.experienceListener);
            secondFieldRString = this.getRoot().getResources().getString(R.string.improve_experience);
            this.secondField.setTitle(secondFieldRString);
            this.thirdField.getRoot().setOnClickListener(this.functionalityListener);
            thirdFieldRString = this.getRoot().getResources().getString(R.string.improve_functionality);
            this.thirdField.setTitle(thirdFieldRString);
            this.fourthField.getRoot().setOnClickListener(this.performanceListener);
            fourthFieldRString = this.getRoot().getResources().getString(R.string.improve_performance);
            this.fourthField.setTitle(fourthFieldRString);
            // The toolbar here shows a back control and the feedback title.
            this.toolbarLayout.setShowBack(true);
            toolbarLayoutRString = this.getRoot().getResources().getString(R.string.feedback);
            this.toolbarLayout.setTitle(toolbarLayoutRString);
        }
        // The included bindings run after their titles and flags are set above, so the new values
        // reach their views in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.firstField);
        ViewDataBinding.executeBindingsOn(this.secondField);
        ViewDataBinding.executeBindingsOn(this.thirdField);
        ViewDataBinding.executeBindingsOn(this.fourthField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen still has work to do if any of the five included bindings has pending
        // changes, even when this binding's own flags are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (firstField.hasPendingBindings()) {
            return true;
        }
        if (secondField.hasPendingBindings()) {
            return true;
        }
        if (thirdField.hasPendingBindings()) {
            return true;
        }
        if (fourthField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 6 alone, because bit 6 covers everything
            // executeBindings does.
            dirtyFlags = 0x1L << 6;
        }
        // The included bindings are invalidated too, so each one redraws its own views in the next
        // pass.
        toolbarLayout.invalidateAll();
        firstField.invalidateAll();
        secondField.invalidateAll();
        thirdField.invalidateAll();
        fourthField.invalidateAll();
        requestRebind();
    }
}
