/*
 * Generic RecyclerView list adapter that inflates a data-binding layout for each view type and
 * leaves binding and unbinding to subclasses. getItemViewType asks getLayoutForViewType, and
 * onCreateViewHolder inflates getLayoutRes(viewType) and wraps the result with newHolder.
 * onBindViewHolder passes only the position to the holder's bind, and recycling calls unbind.
 * Lists are diffed with the callback given to the constructor.
 */
package com.braritia.devicedashboard.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public abstract class BindingAdapter<B extends ViewDataBinding, T, VH extends BindingViewHolder<B>> extends ListAdapter<T, BindingViewHolder<B>> {
    public BindingAdapter(DiffUtil.ItemCallback<T> diffUtil) {
        super(diffUtil);
    }

    private B inflateBinding(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(getInflater(), getLayoutRes(viewType), parent, false);
        // The cast is unchecked: the layout for viewType must generate binding class B, or a
        // ClassCastException appears later where the binding is used as B.
        return (B) binding;
    }

    public abstract LayoutInflater getInflater();

    public abstract int getLayoutForViewType(int position);

    public abstract int getLayoutRes(int viewType);

    @Override
    public void onBindViewHolder(BindingViewHolder<B> holder, int position) {
        // Only the position is passed, so holders must look up their item themselves.
        holder.bind(position);
    }

    public abstract BindingViewHolder<B> newHolder(B binding);

    @Override
    public int getItemViewType(int position) {
        // The view type is the value from getLayoutForViewType, and onCreateViewHolder passes it on to
        // getLayoutRes.
        return getLayoutForViewType(position);
    }

    @Override
    public BindingViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {

        return newHolder(inflateBinding(parent, viewType));
    }

    @Override
    public void onViewRecycled(BindingViewHolder<B> holder) {
        unbind(holder);
        super.onViewRecycled(holder);
    }

    public abstract void unbind(BindingViewHolder<B> holder);
}
