/*
 * Binds the settings screen's views to final fields and runs the included toolbar binding. The
 * public constructor has mapBindings walk the inflated tree into an eight-slot array. INCLUDES
 * fills slot 1 with the toolbar include, and VIEWS_WITH_IDS fills slots 2 to 7 with views found by
 * id. The private constructor then casts each slot into its field. The constructor ends with
 * invalidateAll, so the first executeBindings pass finds dirtyFlags nonzero and gives the toolbar
 * its back arrow and settings title. Later passes, with the flag clear, only flush whatever the
 * toolbar has pending.
 */
package com.braritia.devicedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braritia.devicedashboard.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding for the settings screen: toolbar, language and theme rows, notifications switch and a
 * banner.
 */
public class FragmentSettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 0 root, 1 toolbar include, then the views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The layout_toolbar include under the root (slot 0) is stored in slot 1, the slot the
        // private constructor casts to the toolbar field.
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.language_row, 2);
        VIEWS_WITH_IDS.put(R.id.tv_language, 3);
        VIEWS_WITH_IDS.put(R.id.theme_row, 4);
        VIEWS_WITH_IDS.put(R.id.tv_theme, 5);
        VIEWS_WITH_IDS.put(R.id.switch_notifications, 6);
        VIEWS_WITH_IDS.put(R.id.ad_view, 7);
    }

    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final LinearLayout languageRow;
    @NonNull
    public final AppCompatTextView languageValue;
    @NonNull
    public final LinearLayout themeRow;
    @NonNull
    public final AppCompatTextView themeValue;
    @NonNull
    public final Switch notificationSwitch;
    @NonNull
    public final AdView adView;
    /**
     * Starts at -1, every bit set, so the binding reads as dirty even before the constructor's
     * invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1L;

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbar = (ToolbarLayoutBinding) bindings[1];
        this.languageRow = (LinearLayout) bindings[2];
        this.languageValue = (AppCompatTextView) bindings[3];
        this.themeRow = (LinearLayout) bindings[4];
        this.themeValue = (AppCompatTextView) bindings[5];
        this.notificationSwitch = (Switch) bindings[6];
        this.adView = (AdView) bindings[7];
        // Registers the toolbar as a child of this binding, so its rebind requests and pending
        // work go through this one.
        setContainedBinding(this.toolbar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a flag set after this point is kept for
            // the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Any nonzero value counts, whether the initial -1 or the 1 from invalidateAll. The two
        // toolbar setters only mark the toolbar dirty; the flush below applies them.
        if (dirtyFlags != 0) {
            this.toolbar.setShowBack(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.settings));
        }
        // Flushes the toolbar on every pass, even when this binding had nothing dirty of its own.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the toolbar counts as pending here, because executeBindings flushes it.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The toolbar is invalidated too, so all its views are rewritten on the next pass and not
        // only the values set in executeBindings.
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
