/*
 * Feeds a list of Category items into rows of the item_category layout. CategoryDiffCallback lets
 * list updates match rows by category id and rebind only the rows whose contents changed. Each
 * CategoryViewHolder looks up its item by position when bound, hands it to the row's binding, and
 * sends taps on the row's separator view to the click function given to the adapter. When a holder
 * is unbound, its label text and icon are cleared.
 */
package com.braritia.devicedashboard.view.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.base.BindingAdapter;
import com.braritia.devicedashboard.base.BindingViewHolder;
import com.braritia.devicedashboard.databinding.InfoItemBindingBase;
import com.braritia.devicedashboard.model.item.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends BindingAdapter<ViewDataBinding, Category, BindingViewHolder<ViewDataBinding>> {
    private final Context context;
    /**
     * May be null, because the constructor does not check it. A tap then does nothing.
     */
    private final Function1<Category, Unit> onItemClick;

    /**
     * Two entries are the same row when their category ids match, and unchanged when they are
     * equal. For example, the same id with a new label keeps the row in place and only rebinds it.
     */
    private static final class CategoryDiffCallback extends DiffUtil.ItemCallback<Category> {
        public CategoryDiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(Category category, Category category2) {
            Intrinsics.checkNotNullParameter(category, "oldItem");
            Intrinsics.checkNotNullParameter(category2, "newItem");
            return Intrinsics.areEqual(category, category2);
        }

        @Override 
        public boolean areItemsTheSame(Category category, Category category2) {
            Intrinsics.checkNotNullParameter(category, "oldItem");
            Intrinsics.checkNotNullParameter(category2, "newItem");
            return category.getCategoryId() == category2.getCategoryId();
        }
    }

    public final class CategoryViewHolder extends BindingViewHolder<InfoItemBindingBase> {
        private final InfoItemBindingBase binding;

        public CategoryViewHolder(InfoItemBindingBase binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(CategoryAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        /**
         * The callback is read from the adapter when the tap happens, so a null callback is
         * skipped there rather than at bind time.
         */
        private static final void onItemClicked(CategoryAdapter this$0, Category category, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Function1 onItemClick = CategoryAdapter.getOnItemClick(this$0);
            if (onItemClick != null) {
                Intrinsics.checkNotNullExpressionValue(category, "itemToBind");
                onItemClick.invoke(category);
            }
        }

        /**
         * executePendingBindings applies the new item to the views at once instead of at the next
         * frame. The listener is replaced on every bind, so a tap on a recycled row reports the
         * category the row shows now.
         */
        @Override
        public void bind(int position) {
            InfoItemBindingBase itemBinding = binding;
            CategoryAdapter adapter = CategoryAdapter.this;
            Category category = CategoryAdapter.getItemAt(adapter, position);
            itemBinding.setItem(category);
            itemBinding.executePendingBindings();
            itemBinding.separator.setOnClickListener(view -> onItemClicked(adapter, category, view));
        }

        public final InfoItemBindingBase getBinding() {
            return binding;
        }
    }

    public CategoryAdapter(Context context, Function1<? super Category, Unit> onItemClick) {
        super(new CategoryDiffCallback());
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.onItemClick = (Function1<Category, Unit>) onItemClick;
    }

    public static final Category getItemAt(CategoryAdapter this_CategoryAdapter, int position) {
        return this_CategoryAdapter.getItem(position);
    }

    public static final Function1 getOnItemClick(CategoryAdapter this_CategoryAdapter) {
        return this_CategoryAdapter.onItemClick;
    }

    /**
     * The binding is cast to InfoItemBindingBase, so any other binding type throws
     * ClassCastException here.
     */
    @Override
    public BindingViewHolder<ViewDataBinding> newHolder(ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        return (BindingViewHolder<ViewDataBinding>) (BindingViewHolder) new CategoryViewHolder((InfoItemBindingBase) binding);
    }

    @Override
    
    public LayoutInflater getInflater() {
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        return from;
    }

    @Override
    public int getLayoutRes(int i) {
        return R.layout.item_category;
    }

    @Override 
      public int getLayoutForViewType(int i) {
        return 1;
    }

    /**
     * Only CategoryViewHolder instances are cleared. Any other holder passes through untouched.
     */
    @Override 
    public void unbind(BindingViewHolder<ViewDataBinding> holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if ((Object) holder instanceof CategoryViewHolder) {
            InfoItemBindingBase binding = ((CategoryViewHolder) (Object) holder).getBinding();
            binding.label.setText((CharSequence) null);
            binding.icon.setImageDrawable(null);
        }
    }
}
