/*
 * Binds the More screen. mapBindings collects its views into ten slots, and the constructor picks
 * out the toolbar include, six item_more_text row bindings and the ad container. It gives each row
 * and the content area a ClickListener with source ids 1 to 7. Clicks come back through onClick,
 * which calls the matching method on the MoreFragment last passed to setFragment. executeBindings
 * sets the row titles, listeners and toolbar only when invalidateAll's bit is pending, and it
 * always runs the included bindings.
 */
package com.braritia.devicedashboard.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.generated.callback.ClickListener;
import com.braritia.devicedashboard.view.main.more.MoreFragment;

/**
 * Binding for the More screen: toolbar include, six text rows whose clicks go to the MoreFragment
 * set through setFragment, and a native ad container.
 */
public class FragmentMoreBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 0 root, 1 content, 2 toolbar, 3–8 the rows in screen order, 9 the ad container.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        INCLUDES.setIncludes(1
                , new String[] {"item_more_text", "item_more_text", "item_more_text", "item_more_text", "item_more_text", "item_more_text"}
                , new int[] {3, 4, 5, 6, 7, 8}
                , new int[] {R.layout.item_more_text, R.layout.item_more_text, R.layout.item_more_text,
                        R.layout.item_more_text, R.layout.item_more_text, R.layout.item_more_text});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ad_unified_container, 9);
    }
    @NonNull
    public final FrameLayout adUnifiedContainer;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ItemMoreTextBinding[] rows = new ItemMoreTextBinding[6];
    // variables
    @Nullable
    private MoreFragment fragment;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0b10.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener[] listeners = new View.OnClickListener[7];

    public FragmentMoreBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentMoreBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 7);
        this.adUnifiedContainer = (FrameLayout) bindings[9];
        this.toolbarLayout = (ToolbarLayoutBinding) bindings[2];
        setContainedBinding(this.toolbarLayout);
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (ItemMoreTextBinding) bindings[3 + i];
            setContainedBinding(rows[i]);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Source ids 1–6 are the rows in screen order, 7 the content area.
        for (int i = 0; i < listeners.length; i++) {
            // listeners[0] gets id 1 and is attached to rows[0], which onClick maps to
            // navigateToSettings.
            listeners[i] = new ClickListener(this, i + 1);
        }
        invalidateAll();
    }

    public void setFragment(@Nullable MoreFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0 only marks a pending pass for hasPendingBindings. executeBindings reads no bit
            // for the fragment, because onClick reads the field when a click happens.
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read once so that a concurrent setFragment cannot swap the fragment between the null
        // check and the call.
        MoreFragment fragment = this.fragment;
        // Clicks that arrive before setFragment, or after setFragment(null), do nothing.
        if (fragment == null) {
            return;
        }
        // Any id outside 1 to 7 matches no case and does nothing.
        switch (sourceId) {
            case 1: fragment.navigateToSettings(); break;
            case 2: fragment.navigateToFeedback(); break;
            case 3: fragment.shareApp(); break;
            case 4: fragment.openAppPage(); break;
            case 5: fragment.openPlayStore(); break;
            case 6: fragment.openPrivacyPolicy(); break;
            case 7: fragment.doNothing(); break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 comes only from invalidateAll: listeners, row titles and the toolbar are fixed.
        if ((dirtyFlags & 0x2L) != 0) {
            Resources res = this.getRoot().getResources();
            // The order must match onClick: titles[0], settings, goes on rows[0], whose listener
            // id 1 calls navigateToSettings.
            int[] titles = {R.string.settings, R.string.feedback, R.string.share, R.string.rate_app,
                    R.string.more_apps, R.string.privacy_policy};
            for (int i = 0; i < rows.length; i++) {
                rows[i].getRoot().setOnClickListener(listeners[i]);
                rows[i].setTitle(res.getString(titles[i]));
            }
            this.contentLayout.setOnClickListener(listeners[6]);
            this.toolbarLayout.setShowBack(true);
            this.toolbarLayout.setTitle(res.getString(R.string.more));
        }
        // Included bindings run on every pass, even when no local bits are set, so titles set on
        // them are applied.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        for (ItemMoreTextBinding row : rows) {
            ViewDataBinding.executeBindingsOn(row);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then the toolbar and each row; any pending child makes
            // the whole binding pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        for (ItemMoreTextBinding row : rows) {
            if (row.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so a pending bit 0 from setFragment is dropped;
            // executeBindings needs only bit 1.
            dirtyFlags = 0x1L << 1;
        }
        // Children are invalidated too, so their next executeBindingsOn redoes all of their own
        // bindings.
        toolbarLayout.invalidateAll();
        for (ItemMoreTextBinding row : rows) {
            row.invalidateAll();
        }
        requestRebind();
    }
}
