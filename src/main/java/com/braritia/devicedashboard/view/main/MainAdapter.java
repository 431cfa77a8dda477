/*
 * Shows a list of ItemInfo rows. Any item whose key is "ad" becomes a native ad slot, and every
 * other item becomes a text row. getLayoutForViewType turns the item key into view type 0 or 1,
 * getLayoutRes turns that type into a layout, and newHolder picks the holder from the class of the
 * inflated binding, so all three must agree. Ad holders ask the AdLoader for an ad sized by the
 * item's value and keep the ad that is delivered. unbind clears text rows and destroys any ad a
 * holder keeps.
 */
package com.braritia.devicedashboard.view.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.base.BindingAdapter;
import com.braritia.devicedashboard.base.BindingViewHolder;
import com.braritia.devicedashboard.databinding.ItemAdUnifiedBinding;
import com.braritia.devicedashboard.databinding.TextItemBindingBase;
import com.braritia.devicedashboard.model.item.ItemInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainAdapter extends BindingAdapter<ViewDataBinding, ItemInfo, BindingViewHolder<ViewDataBinding>> {
    /**
     * Shared by every ad holder, and each bind starts a new load request on it.
     */
    private final AdLoader adsManager;
    private final Context context;

    public MainAdapter(Context context, AdLoader adsManager) {
        // Rows are matched by key and compared by equality, as ItemDiffCallback defines.
        super(new ItemDiffCallback());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adsManager, "adsManager");
        this.context = context;
        this.adsManager = adsManager;
    }

    @Override
    public BindingViewHolder<ViewDataBinding> newHolder(ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Any binding that is not an ad binding is cast to TextItemBindingBase, so a binding of
        // any other class throws ClassCastException here.
        return binding instanceof ItemAdUnifiedBinding ? (BindingViewHolder<ViewDataBinding>) (BindingViewHolder) new NativeAdViewHolder((ItemAdUnifiedBinding)binding) : (BindingViewHolder<ViewDataBinding>) (BindingViewHolder) new ItemInfoViewHolder((TextItemBindingBase)binding);
    }

    @Override
    public LayoutInflater getInflater() {
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        return from;
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Type 0 gives the ad layout. Type 1, or any other value, gives the info layout.
        return viewType == 0 ? com.braritia.devicedashboard.R.layout.item_ad_unified : com.braritia.devicedashboard.R.layout.item_info;
    }

    @Override
    public int getLayoutForViewType(int position) {
        // For example, an item with key "ad" gives 0 and so an ad row. A null key or any other key
        // gives 1, because areEqual accepts null on either side.
        return Intrinsics.areEqual((getItem(position)).getInfoKey(), "ad") ? 0 : 1;
    }

    @Override
    public void unbind(BindingViewHolder<ViewDataBinding> bindingViewHolder) {
        // Resets a holder: info rows lose their text, and ad rows lose their child views and pass
        // any held ad to destroy().
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // The casts go through Object because the holder subclasses are typed on different binding
        // classes than the declared parameter.
        if ((Object) bindingViewHolder instanceof ItemInfoViewHolder) {
            TextItemBindingBase binding = ((ItemInfoViewHolder) (Object) bindingViewHolder).getBinding();
            binding.title.setText((CharSequence)null);
            binding.subtitle.setText((CharSequence)null);
        } else if ((Object) bindingViewHolder instanceof NativeAdViewHolder) {
            NativeAdViewHolder holder = (NativeAdViewHolder) (Object) bindingViewHolder;
            holder.getBinding().adUnifiedContainer.removeAllViews();
            com.google.android.gms.ads.nativead.NativeAd nativeAd = holder.getNativeAd();
            // The reference is cleared after destroy, so a later unbind or ad delivery does not
            // destroy the same ad a second time.
            if(nativeAd != null) {
                nativeAd.destroy();
                holder.setNativeAd(null);
            }
        }
    }

    private static final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<ItemInfo> {
        @Override
        public boolean areContentsTheSame(ItemInfo oldItem, ItemInfo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ItemInfo oldItem, ItemInfo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the key alone. Two items that share a key, such as two "ad" items, count
            // as the same item, and only their contents are compared after that.
            return Intrinsics.areEqual(oldItem.getInfoKey(), newItem.getInfoKey());
        }
    }

    public final class ItemInfoViewHolder extends BindingViewHolder<TextItemBindingBase> {
        private final TextItemBindingBase binding;

        public ItemInfoViewHolder(TextItemBindingBase textItemBinding) {
            super(textItemBinding);
            Intrinsics.checkNotNullParameter(MainAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(textItemBinding, "binding");
            binding = textItemBinding;
        }

        @Override
        public void bind(int position) {
            TextItemBindingBase binding = this.binding;
            MainAdapter adapter = MainAdapter.this;
            binding.setTextItem(adapter.getItem(position));
            // Applies the new item right away instead of on a later frame, so a recycled row does
            // not show the previous item's text.
            binding.executePendingBindings();
        }

        public final TextItemBindingBase getBinding() {
            return binding;
        }
    }

    /**
     * Keeps the ad last delivered into its container so that the next delivery or the reset in unbind
     * can pass it to destroy().
     */
    public final class NativeAdViewHolder extends BindingViewHolder<ItemAdUnifiedBinding> {
        private final ItemAdUnifiedBinding binding;
        private com.google.android.gms.ads.nativead.NativeAd nativeAd;

        public NativeAdViewHolder(ItemAdUnifiedBinding itemAdUnifiedBinding) {
            super(itemAdUnifiedBinding);
            Intrinsics.checkNotNullParameter(MainAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemAdUnifiedBinding, "binding");
            binding = itemAdUnifiedBinding;
        }

        public final ItemAdUnifiedBinding getBinding() {
            return binding;
        }

        public final com.google.android.gms.ads.nativead.NativeAd getNativeAd() {
            return nativeAd;
        }

        public final void setNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
            this.nativeAd = nativeAd;
        }

        @Override // com.braritia.devicedashboard.base.BindingViewHolder
        public void bind(int position) {
            ItemAdUnifiedBinding itemAdUnifiedBinding = binding;
            MainAdapter adapter = MainAdapter.this;
            // The value "small" picks the small size. Any other value, null included, picks the
            // large size.
            AdLoader.AdSize adSize = Intrinsics.areEqual(adapter.getItem(position).getInfoValue(), "small") ? AdLoader.AdSize.Small : AdLoader.AdSize.Large;
            AdLoader adLoader = adapter.adsManager;
            FrameLayout container = itemAdUnifiedBinding.adUnifiedContainer;
            Intrinsics.checkNotNullExpressionValue(container, "adUnifiedContainer");
            // Destroys the previously shown ad before keeping the newly loaded one
            final class AdLoadedCallback extends Lambda implements Function1 {
                AdLoadedCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    onAdLoaded((com.google.android.gms.ads.nativead.NativeAd) obj);
                    return Unit.INSTANCE;
                }

                public final void onAdLoaded(com.google.android.gms.ads.nativead.NativeAd loadedAd) {
                    // Runs on every delivery. The ad kept from an earlier delivery is destroyed
                    // before the new one replaces it, so each holder keeps at most one ad.
                    com.google.android.gms.ads.nativead.NativeAd previousAd = getNativeAd();
                    if (previousAd != null) {
                        previousAd.destroy();
                    }
                    setNativeAd(loadedAd);
                }
            }
            // Every bind sends a new request. The callback writes to this holder, whatever
            // position the holder shows when the ad arrives.
            adLoader.loadNativeAd(adSize, container, new AdLoadedCallback());
        }
    }
}
