/*
 * Holds the name text and check image of one language row, found by id in slots 1 and 2 of a
 * three-slot array. No variables are bound: executeBindings does nothing, hasPendingBindings
 * always returns false, and the constructor never requests a rebind. The row's views are therefore
 * written directly through the two public fields by whoever holds the binding.
 */
package com.braritia.devicedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braritia.devicedashboard.R;

/**
 * One language row: its name and a check mark; LanguagesFragment's adapter fills both.
 */
public class ItemLanguageBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_language_name, 1);
        VIEWS_WITH_IDS.put(R.id.iv_language_check, 2);
    }

    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatImageView check;

    public ItemLanguageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.name = (AppCompatTextView) bindings[1];
        this.check = (AppCompatImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
