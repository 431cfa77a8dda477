/*
 * Shows battery details as a list. While the fragment is started, a receiver passes each
 * battery-changed broadcast to BatteryViewModel.loadInfo. The view observes the view model's
 * battery info LiveData and submits each non-null list to the injected MainAdapter. The binding is
 * inflated once and kept, a banner ad is requested each time the view is created, and the back
 * button navigates up. adapter and adsManager must be set by injection before the view is created,
 * or their getters throw.
 */
package com.braritia.devicedashboard.view.main.battery;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.databinding.FragmentBatteryBinding;
import com.braritia.devicedashboard.model.item.ItemInfo;
import com.braritia.devicedashboard.view.main.MainAdapter;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.viewmodel.main.battery.BatteryViewModel;
import com.google.android.gms.ads.AdView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BatteryFragment extends InjectableBatteryFragment {
    public MainAdapter adapter;
    public AdLoader adsManager;
    /**
     * Inflated once in onCreateView and kept for the whole life of the fragment, so a recreated
     * view reuses the same binding and root.
     */
    private FragmentBatteryBinding binding;

    /**
     * Registered in onStart and unregistered in onStop, so battery updates reach the view model
     * only while the fragment is started.
     */
    private final BroadcastReceiver batteryReceiver;

    public BatteryFragment() {
        ViewModelStoreProvider viewModelStoreProvider;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        viewModelStoreProvider = new ViewModelStoreProvider(fragmentProvider);
        // The view model is created on first access and kept in this fragment's ViewModelStore.
        // Because no factory producer is given, it is built by the fragment's default factory.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BatteryViewModel.class), viewModelStoreProvider, null);
        this.batteryReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // A null intent is ignored. Any other intent goes to loadInfo, whose results reach
                // showItems through the observed LiveData.
                if (intent != null) {
                    BatteryViewModel viewModel = getViewModelInstance();
                    viewModel.loadInfo(intent);
                }
            }
        };
    }

    private final Lazy viewModelLazy;
    private final BatteryViewModel getViewModelInstance() {
        return (BatteryViewModel)viewModelLazy.getValue();
    }

    private static final void onBackClick(BatteryFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    @Override // com.braritia.devicedashboard.base.BaseFragment
    public StatusViewModel getViewModel() {
        return getViewModelInstance();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentBatteryBinding fragmentBatteryBinding = this.binding;
        // onCreateView runs first and sets the binding, so this throws
        // UninitializedPropertyAccessException only when that step did not happen.
        if (fragmentBatteryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AdLoader adLoader = getAdsManager();
        AdView bAdView = fragmentBatteryBinding.adView;
        Intrinsics.checkNotNullExpressionValue(bAdView, "adView");
        // A banner request is sent every time the view is created.
        adLoader.loadBannerAd(bAdView);
        fragmentBatteryBinding.toolbarLayout.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                onBackClick(BatteryFragment.this, view2);
            }
        });
        fragmentBatteryBinding.rootItemLayout.icon.setImageResource(R.drawable.ic_battery);
        LiveData batteryInfo = getViewModelInstance().getBatteryInfo();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");

        // Observing with the view's lifecycle owner stops delivery once the view is destroyed. A
        // null list is skipped.
        batteryInfo.observe(lifecycleOwner,  new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object list) {
                List items = (List)list;
                if(items == null) return;
                showItems(items);
            }
        });
    }

    private final void showItems(List<ItemInfo> list) {
        FragmentBatteryBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter is attached again on each delivery, before the list is submitted to it.
        currentBinding.recyclerView.setAdapter(getAdapter());
        getAdapter().submitList(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        Activity it;
        super.onStart();
        it = getActivity();
        if (it != null) {
            // Registration and unregistration go through the Activity, so getActivity() must give the same
            // Activity in onStart and onStop. Unregistering a receiver that is not registered throws
            // IllegalArgumentException.
            it.registerReceiver(batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        }
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onStop() {
        Activity it;
        super.onStop();
        it = getActivity();
        if (it != null) {
            // Undoes the registration made in onStart on the same Activity.
            it.unregisterReceiver(batteryReceiver);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, container, savedInstanceState);
        // Only the first call inflates. Later calls return the root from that first inflation.
        if (binding == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_battery, container, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
            binding = (FragmentBatteryBinding) inflate;
        }
        FragmentBatteryBinding currentBinding = binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Throws UninitializedPropertyAccessException until injection has set the adapter.
     */
    public final MainAdapter getAdapter() {
        MainAdapter value = adapter;
        if(value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return value;
    }

    public final AdLoader getAdsManager() {
        AdLoader value = adsManager;
        if(value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsManager");
            throw null;
        }
        return value;
    }

    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    public Map viewCache = new LinkedHashMap();
}
