/*
 * Displays RAM and storage usage as two progress indicators with text, plus a native ad and a
 * banner ad. onCreate builds a main-thread handler and a runnable that asks the view model to
 * reload both values and reposts itself every two seconds. onCreateView inflates the binding once
 * and keeps it across view recreation, and onViewCreated loads the ads, wires the back button and
 * binds the two LiveData streams to their observers. The ad loader is injected through the
 * superclass on attach, before onCreate.
 */
package com.braritia.devicedashboard.view.main.memory;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.databinding.AdsBaseBinding;
import com.braritia.devicedashboard.viewmodel.main.memory.MemoryViewModel;
import com.google.android.gms.ads.AdView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows RAM and storage usage with a native ad and a banner ad. onStart starts a polling loop that
 * reloads both values, and onStop stops it.
 */
public final class MemoryFragment extends InjectableFragment {

    /**
     * Set by MemoryFragmentInjectors during injection on attach; read through getAdsManager, which
     * throws if it is still unset.
     */
    public AdLoader adsManager;

    /**
     * The native ad currently shown, or null before the first load.
     */
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;

    /**
     * Gap between refreshes: with 2000 ms, a loop started at t=0 reloads at about 0, 2000, 4000 ms
     * and so on until onStop.
     */
    private final long delayMillis = 2000;
    /**
     * handler and runnable are only set in onCreate. Every method below that reads them fails with a
     * NullPointerException if onCreate has not run first.
     */
    private Handler handler;
    private Runnable runnable;
    private AdsBaseBinding binding;

    /**
     * Scoped to this fragment's own view model store via FragmentProvider and
     * ViewModelStoreProvider; the null factory producer means the default factory is used, which
     * InjectableFragment replaces with Hilt's. The model is fetched or created on the first
     * getValue.
     */
    private final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(MemoryViewModel.class),
            new ViewModelStoreProvider(
                    new FragmentProvider(
                            this
                    )
            ),
            null
    );

    private MemoryViewModel requireViewModel() {
        return (MemoryViewModel) viewModelLazy.getValue();
    }

    /**
     * Body of the polling runnable: reloads both values, then posts the same runnable again, so
     * each run schedules the next.
     */
    private static final void refreshUsage(MemoryFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireViewModel().loadRamInfo();
        fragment.requireViewModel().loadStorageInfo();
        Handler handler = fragment.handler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        Runnable runnable = fragment.runnable;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
            throw null;
        }
        handler.postDelayed(runnable, fragment.delayMillis);
    }

    private static final void navigateUp(MemoryFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Pops the current destination off the navigation back stack.
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    @Override
    public void onDestroy() {
        // Destroys the last native ad before the superclass runs. onAdLoaded does the same for
        // every ad it replaces.
        com.google.android.gms.ads.nativead.NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    public Map<Integer,View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Handler handler = this.handler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        Runnable runnable = this.runnable;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
            throw null;
        }
        // A zero delay refreshes at once instead of waiting a full period. Because the runnable
        // posts itself again, only the removal in onStop ends the loop.
        handler.postDelayed(runnable, 0);
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        Handler handler = this.handler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        Runnable runnable = this.runnable;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
            throw null;
        }
        // Removes every pending post of the runnable, so a queued refresh never runs and the loop
        // cannot repost itself.
        handler.removeCallbacks(runnable);
    }

    @Override
    public StatusViewModel getViewModel() {
        // Exposes the memory view model to the base class under its StatusViewModel type.
        return this.requireViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // onCreateView sets binding before the framework calls this method.
        AdsBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AdLoader adLoader = this.getAdsManager();
        // Small is the size requested for the native ad placed in adContainer.
        AdLoader.AdSize adSize = AdLoader.AdSize.Small;
        FrameLayout adContainer = binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adUnifiedContainer");

        // Load Native Ad
        final class NativeAdCallback extends Lambda implements Function1 {
            NativeAdCallback() {
                super(1);
            }

            /**
             * Holds at most one native ad. The previous one is destroyed before it is replaced.
             */
            public final void onAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
                com.google.android.gms.ads.nativead.NativeAd previousAd = MemoryFragment.this.nativeAd;
                if (previousAd != null) {
                    previousAd.destroy();
                }
                MemoryFragment.this.nativeAd = ad;
            }

            @Override
            public Object invoke(Object ad) {
                onAdLoaded((com.google.android.gms.ads.nativead.NativeAd) ad);
                return Unit.INSTANCE;
            }
        }
        // Each ad passed to the callback replaces the stored one.
        adLoader.loadNativeAd(adSize, adContainer, new NativeAdCallback());

        AdLoader adViewLoader = this.getAdsManager();
        AdView adView = binding.adView;
        Intrinsics.checkNotNullExpressionValue(adView, "adView");
        adViewLoader.loadBannerAd(adView); // Load AdView


        MemoryFragment fragment = this;
        // The toolbar back button pops the navigation stack.
        binding.toolbar.backButton.setOnClickListener((v) -> {
            navigateUp(fragment, v);
        });

        LiveData ramData = requireViewModel().getRamInfo();
        LifecycleOwner ramOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(ramOwner, "viewLifecycleOwner");
        // Observers are tied to the view lifecycle, so they stop with this view and a recreated
        // view registers fresh ones without stacking on the old.
        ramData.observe(ramOwner, new MemoryUsageObserver<>(binding, this));

        LiveData storageData = requireViewModel().getStorageInfo();
        LifecycleOwner storageOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(storageOwner, "viewLifecycleOwner");
        // Storage values go to SwapUsageObserver, which fills the secondary indicator and its two
        // texts.
        storageData.observe(storageOwner, new SwapUsageObserver<>(binding, this));
    }

    public final AdLoader getAdsManager() {
        AdLoader adsManager = this.adsManager;
        if (adsManager != null) {
            return adsManager;
        }

        // Reached when injection has not run, such as before onAttach; the call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The main looper makes every refresh, and the view model calls it makes, run on the UI
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
        MemoryFragment fragment = this;
        // The runnable is created once so onStart, onStop and refreshUsage all post and remove the
        // same instance; removeCallbacks matches by that reference.
        this.runnable = () -> refreshUsage(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, group, bundle);
        // Inflates only once: after onDestroyView the binding and its root are kept and returned
        // again when the view is recreated.
        if (this.binding == null) {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            ViewDataBinding inflated = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_memory,
                    group,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               \u2026      false\n            )");
            // The layout's binding is used as AdsBaseBinding, the type onViewCreated and the
            // observers read.
            this.binding = (AdsBaseBinding) inflated;
        }
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
