/*
 * Shows device rows from DeviceViewModel in a RecyclerView under a banner ad. onViewCreated loads
 * the ad, wires the back button and header icon, and observes the view model's list with the view
 * lifecycle before asking it to load. Each non-null list goes to the injected adapter. The binding
 * is kept across view recreation, and only the view cache is cleared when the view goes away.
 */
package com.braritia.devicedashboard.view.main.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.databinding.FragmentDeviceBinding;
import com.braritia.devicedashboard.model.item.ItemInfo;
import com.braritia.devicedashboard.view.main.MainAdapter;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.viewmodel.main.device.DeviceViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Lists the device's build and network details from DeviceViewModel, with a banner ad, a header
 * icon and a back button. adapter and adsManager are injected on attach.
 */
public final class DeviceFragment extends DeviceFragmentBase {
    public MainAdapter adapter;
    public AdLoader adsManager;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private FragmentDeviceBinding binding;
    private final Lazy viewModelLazy;

    public DeviceFragment() {
        // Kept in this fragment's own store; the Hilt factory of DeviceFragmentBase builds it.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeviceViewModel.class), this::getViewModelStore, null);
    }

    private DeviceViewModel getDeviceViewModel() {
        return (DeviceViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public StatusViewModel getViewModel() {
        return getDeviceViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated once; later calls return the same root view.
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device, container, false);
        }
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentDeviceBinding ui = this.binding;
        // Needs adsManager set before the view is created; a null field throws here.
        this.adsManager.loadBannerAd(ui.adView);
        // navigateUp returns to the previous destination on the navigation back stack.
        ui.toolbarLayout.backButton.setOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
        ui.rootItemLayout.icon.setImageResource(R.drawable.ic_device);
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed
        // and registered again for the next view.
        getDeviceViewModel().getDeviceInfo().observe(getViewLifecycleOwner(), list -> {
            // A null list leaves the rows already shown.
            if (list != null) {
                showItems(list);
            }
        });
        // Requested on every view creation, including a return from the back stack.
        getDeviceViewModel().loadInfo();
    }

    private void showItems(List<ItemInfo> list) {
        // The adapter is set on every update, so a RecyclerView rebuilt from the kept binding
        // still has it.
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.submitList(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
