/*
 * Runs the main screen: it shows the device's brand and model, live RAM and storage usage, a list
 * of categories and a native ad, and it navigates to other screens on taps. Its two view models
 * are created lazily in this fragment's own store. A main-thread handler reruns a refresh every
 * 2000 ms from onStart until onStop, asking the memory view model to reload, and LiveData
 * observers bound to the view's lifecycle write the results into the views. onCreate must run
 * before onStart because it creates the handler and runnable, and onCreateView must run before
 * onViewCreated because it sets the binding.
 */
package com.braritia.devicedashboard.view.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.databinding.MainBaseBinding;
import com.braritia.devicedashboard.model.item.Category;
import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.extensions.StringExtensionsKt;
import com.braritia.devicedashboard.viewmodel.main.MainViewModel;
import com.braritia.devicedashboard.viewmodel.main.memory.MemoryViewModel;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MainFragment extends InjectableMainFragment {
   
    /**
     * Must be assigned before onViewCreated, which reads it through getAdsManager and throws if it
     * is still null.
     */
    public AdLoader adsManager;

    /**
     * Delay in milliseconds between one usage refresh and the next.
     */
    private final long refreshIntervalMs = 2000;
    /**
     * Kept after onDestroyView, so a recreated view reuses the same inflated tree instead of
     * inflating again.
     */
    private MainBaseBinding binding;
    /**
     * Last ad delivered to NativeAdHandler, released in onDestroy.
     */
    private NativeAd nativeAd;
    /**
     * Emptied by clearViewCache each time the view is destroyed.
     */
    public Map<Integer, View> viewCache2 = new LinkedHashMap<>();

    private final Lazy mainViewModel;
    private final Lazy memoryViewModel;
    private CategoryAdapter adapter;
    /**
     * Both this and refreshRunnable are created in onCreate. onStart, onStop and refreshUsage
     * throw UninitializedPropertyAccessException if they run first.
     */
    private Handler handler;
    private Runnable refreshRunnable;

    /**
     * Each owner provider returns this fragment, so both view models live in the fragment's
     * ViewModelStore rather than the activity's. Neither view model is built until its getter is
     * first called.
     */
    public MainFragment() {
        MainOwnerProvider mainOwnerProvider = new MainOwnerProvider(this);
        mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new MainStoreProvider(mainOwnerProvider), null);

        MemoryOwnerProvider memoryOwnerProvider = new MemoryOwnerProvider(this);
        memoryViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MemoryViewModel.class), new MemoryStoreProvider(memoryOwnerProvider), null);

    }

    /**
     * The first call creates the memory view model, and later calls return the same one.
     */
    private final MemoryViewModel getMemoryViewModel() {
        return (MemoryViewModel) memoryViewModel.getValue();
    }

    private final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    // Reloads RAM and storage info, then schedules the next refresh.
    private static final void refreshUsage(MainFragment this$0) {
        // Because the runnable posts itself again at the end, the loop stops only when onStop
        // removes it from the handler.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getMemoryViewModel().loadRamInfo();
        this$0.getMemoryViewModel().loadStorageInfo();

        Handler handler = this$0.handler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        Runnable runnable = this$0.refreshRunnable;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
            throw null;
        }
        // With refreshIntervalMs at 2000, loads start about every two seconds plus the time each
        // run takes.
        handler.postDelayed(runnable, this$0.refreshIntervalMs);
    }

    private static final void onMoreClick(MainFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        this$0.showOverflowMenu();
    }

    /**
     * Tapping the memory card goes to the memory destination, the same one that category id 4
     * opens.
     */
    private static final void onSettingsClick(MainFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentKt.findNavController(this$0).navigate(MainDirections.factory.toMemory());
    }

    /**
     * The adapter is built on the first list and reused after that. Later lists go through
     * submitList, which compares them with the previous list through the adapter's diff callback.
     */
    private final void updateAdapter(List<Category> categories) {
        if (adapter == null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            CategoryClickHandler categoryClickHandler = new CategoryClickHandler();
            adapter = new CategoryAdapter(requireContext, categoryClickHandler);
        }
        // The binding exists once onCreateView has run.
        MainBaseBinding mainBaseBinding = binding;
        if (mainBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = mainBaseBinding.categoriesList;
        CategoryAdapter categoryAdapter = adapter;
        if (categoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(categoryAdapter);
        CategoryAdapter categoryAdapter2 = adapter;
        if (categoryAdapter2 != null) {
            categoryAdapter2.submitList(categories);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * The popup is anchored to the toolbar's overflow icon and filled from menu_main. It is
     * rebuilt on every tap.
     */
    private final void showOverflowMenu() {
        Context requireContext = requireContext();
        MainBaseBinding mainBaseBinding = binding;
        if (mainBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView menuOverflow = mainBaseBinding.toolbar.menuOverflow;
        PopupMenu popupMenu = new PopupMenu(requireContext, menuOverflow);
        popupMenu.getMenuInflater().inflate(R.menu.menu_main, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // A null item is reported as not handled. An unknown id is reported as handled but
                // navigates nowhere.
                if (item == null) {
                    return false;
                }
                NavController controller;
                NavDirections directions;
                // Each known id picks a destination and falls through to one navigate call.
                // Feedback, more and settings are the three ids handled.
                switch (item.getItemId()) {
                    case R.id.menu_feedback:
                        controller = FragmentKt.findNavController(MainFragment.this);
                        directions = MainDirections.factory.toFeedback();
                        break;
                    case R.id.menu_more:
                        controller = FragmentKt.findNavController(MainFragment.this);
                        directions = MainDirections.factory.toMore();
                        break;
                    case R.id.menu_settings:
                        controller = FragmentKt.findNavController(MainFragment.this);
                        directions = MainDirections.factory.toSettings();
                        break;
                    default:
                        return true;
                }
                controller.navigate(directions);
                return true;
            }
        });
        popupMenu.show();
    }

  
    /**
     * The held ad is destroyed here, not in onDestroyView, because the field lives as long as
     * the fragment, not just its view.
     */
    @Override
    public void onDestroy() {
        NativeAd ad = nativeAd;
        if (ad != null) {
            ad.destroy();
        }
        super.onDestroy();
    }

    @Override 
    public void onDestroyView() {
        // Only the view cache is cleared; the binding stays for the next onCreateView.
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
        Runnable runnable = this.refreshRunnable;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
            throw null;
        }
        // A zero delay runs the first refresh on the next main-loop turn instead of waiting a full
        // interval.
        handler.postDelayed(runnable, 0L);
    }

    @Override
    public void clearViewCache() {
        viewCache2.clear();
    }

    @Override 
    public void onStop() {
        super.onStop();
        Handler handler = this.handler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        Runnable runnable = this.refreshRunnable;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
            throw null;
        }
        // Removing the pending run stops the refresh loop while the fragment is stopped, and
        // onStart starts it again.
        handler.removeCallbacks(runnable);
    }

    @Override 
    public StatusViewModel getViewModel() {
        return getMainViewModel();
    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has set the binding by now; if it has not, this throws.
        MainBaseBinding mainBaseBinding = binding;
        if (mainBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // A new ad is requested into adContainer each time the view is created, and
        // NativeAdHandler destroys the ad it replaces.
        AdLoader adsManager2 = getAdsManager();
        AdLoader.AdSize adSize = AdLoader.AdSize.Small;
        FrameLayout frameLayout = mainBaseBinding.adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "adUnifiedContainer");
        adsManager2.loadNativeAd(adSize, frameLayout, new NativeAdHandler());

        mainBaseBinding.toolbar.menuOverflow.setOnClickListener(view12 -> onMoreClick(this, view12));

        TextView textView = mainBaseBinding.brandText;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String BRAND = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(BRAND, "BRAND");
        // The two values are joined with one space: first the brand after
        // StringExtensionsKt.capitalize, then Build.MODEL as is.
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{StringExtensionsKt.capitalize(BRAND), Build.MODEL}, 2));
        Intrinsics.checkNotNullExpressionValue(format,"format(format, *args)");
        textView.setText(format);

        mainBaseBinding.memoryLayout.rootLayout.setOnClickListener(view13 -> onSettingsClick(this, view13));

        // Observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed and a recreated view does not end up with two of each.
        LiveData ramInfo = getMemoryViewModel().getRamInfo();
        LifecycleOwner ramOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(ramOwner, "viewLifecycleOwner");
        ramInfo.observe(ramOwner, new MemoryUsageObserver(mainBaseBinding, this));

        LiveData storageInfo = getMemoryViewModel().getStorageInfo();
        LifecycleOwner storageOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(storageOwner, "viewLifecycleOwner");
        storageInfo.observe(storageOwner, new StorageUsageObserver(mainBaseBinding, this));

        LiveData categories = getMainViewModel().getCategories();
        LifecycleOwner categoriesOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(categoriesOwner, "viewLifecycleOwner");
        // A null list is ignored, and any other list goes to updateAdapter.
        categories.observe(categoriesOwner, new Observer() {
            @Override 
            public final void onChanged(Object obj) {
                List list = (List) obj;
                if (list != null) {
                    MainFragment.onListChanged(MainFragment.this, list);
                }
            }
        });
        // Categories are requested again each time the view is created.
        getMainViewModel().loadCategories();
    }

    /**
     * Throws UninitializedPropertyAccessException when the field was never assigned.
     */
    public final AdLoader getAdsManager() {
        AdLoader adLoader = this.adsManager;
        if (adLoader != null) {
            return adLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
        throw null;
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler runs on the main looper, so each refresh and its view model calls happen on
        // the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        // One runnable instance is used for every post, so onStop's removeCallbacks can find and
        // remove it.
        this.refreshRunnable = () -> refreshUsage(MainFragment.this);
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation happens only once per fragment instance. setMainFragment hands this fragment
        // to the layout's data binding variables.
        if (binding == null) {
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …      false\n            )");
            MainBaseBinding mainBaseBinding = (MainBaseBinding) inflated;
            binding = mainBaseBinding;
            if (mainBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBaseBinding.setMainFragment(this);
        }
        MainBaseBinding mainBaseBinding2 = binding;
        if (mainBaseBinding2 != null) {
            // The same root is returned whether it was just inflated or kept from an earlier view.
            View root = mainBaseBinding2.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Given to CategoryAdapter as its click function. It maps category ids 1 to 9 to their
     * destinations and ignores any other id.
     */
    private final class CategoryClickHandler extends Lambda implements Function1 {
        CategoryClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onCategoryClick((Category) obj);
            // Unit.INSTANCE is returned as the function's result. The value itself is not used here.
            return Unit.INSTANCE;
        }

        
        public final void onCategoryClick(Category category) {
            Intrinsics.checkNotNullParameter(category, "it");
            NavController controller;
            NavDirections directions;
            // For example, id 4 goes to memory and id 9 goes to sim, while id 0 or 10 returns
            // without navigating.
            switch (category.getCategoryId()) {
                case 1:
                    controller = FragmentKt.findNavController(MainFragment.this);
                    directions = MainDirections.factory.toDevice();
                    break;
                case 2:
                    controller = FragmentKt.findNavController(MainFragment.this);
                    directions = MainDirections.factory.toSystem();
                    break;
                case 3:
                    controller = FragmentKt.findNavController(MainFragment.this);
                    directions = MainDirections.factory.toDisplay();
                    break;
                case 4:
                    controller = FragmentKt.findNavController(MainFragment.this);
                    directions = MainDirections.factory.toMemory();
                    break;
                case 5:
                    controller = FragmentKt.findNavController(MainFragment.this);
                    directions = MainDirections.factory.toBattery();
                    break;
                case 6:
                    controller = FragmentKt.findNavController(MainFragment.this);
                    directions = MainDirections.factory.toCamera();
                    break;
                case 7:
                    controller = FragmentKt.findNavController(MainFragment.this);
                    directions = MainDirections.factory.toSensor();
                    break;
                case 8:
                    controller = FragmentKt.findNavController(MainFragment.this);
                    directions = MainDirections.factory.toWifi();
                    break;
                case 9:
                    controller = FragmentKt.findNavController(MainFragment.this);
                    directions = MainDirections.factory.toSim();
                    break;
                default:
                    return;
            }
            // Reached only when one of the nine cases picked a destination.
            controller.navigate(directions);
        }
    }

    /**
     * Passed to the ad loader as the function that receives each loaded NativeAd. It returns
     * Unit.INSTANCE after storing the ad.
     */
    private final class NativeAdHandler extends Lambda implements Function1 {
        NativeAdHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onAdLoaded((NativeAd) obj);
            return Unit.INSTANCE;
        }

        
        /**
         * Any ad already held is destroyed before it is replaced, so the fragment holds at most one
         * ad.
         */
        public final void onAdLoaded(NativeAd loadedAd) {
            NativeAd current = MainFragment.getNativeAd(MainFragment.this);
            if (current != null) {
                current.destroy();
            }
            MainFragment.setNativeAd(MainFragment.this, loadedAd);
        }
    }

    /**
     * These static accessors let the inner handler classes read and write nativeAd.
     */
    public static final NativeAd getNativeAd(MainFragment this_MainFragment) {
        return this_MainFragment.nativeAd;
    }

     public static final void setNativeAd(MainFragment this_MainFragment, NativeAd nativeAd) {
        this_MainFragment.nativeAd = nativeAd;
    }

    /**
     * Called by the categories observer with a list it has already checked for null.
     */
    public static final void onListChanged(MainFragment this$0, List<Category> categories) {
        this$0.updateAdapter(categories);
    }

}
