/*
 * Holder whose item view is a data binding's root; subclasses fill it in bind for an adapter
 * position.
 */
package com.braritia.devicedashboard.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public abstract void bind(int position);

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
    }
}
