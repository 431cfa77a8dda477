package com.braritia.devicedashboard.view.main.display;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.databinding.DisplayFragmentBinding;
import com.braritia.devicedashboard.model.item.ItemInfo;
import com.braritia.devicedashboard.view.main.MainAdapter;
import com.braritia.devicedashboard.viewmodel.main.display.DisplayViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Display Fragment to show display infos
 * @see MainAdapter
 */
public final class DisplayFragment extends DisplayFragmentBase {
    private DisplayFragmentBinding binding;

    public MainAdapter adapter;  // Adapter for display info
    public AdLoader adsManager;  // For loading ads

    // Cache of views looked up by id
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final Lazy viewModelLazy;

    {
        // The view model belongs to this fragment's own store, so it is kept for as long as this
        // fragment's ViewModelStore is kept.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Nothing is created here. The view model is built on the first getValue(). No factory
        // producer is passed, so the library uses the fragment's default factory.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DisplayViewModel.class),
                new ViewModelStoreProvider(fragmentProvider), null);
    }

    /**
     * Get the DisplayViewModel instance
     * @return the view model
     */
    private DisplayViewModel getDisplayViewModel() {
        return (DisplayViewModel) viewModelLazy.getValue();
    }

    /**
     * Set up view components and observe data changes
     *
     * @param view The root view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DisplayFragmentBinding ui = binding;

        // adsManager and adapter are set by inject() during onAttach, which always runs before
        // onViewCreated.
        adsManager.loadBannerAd(ui.adView);

        ui.toolbarLayout.backButton.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        ui.rootItemLayout.icon.setImageResource(R.drawable.ic_display);

        /* Observe display info changes and submit the new list when data changes. */
        getDisplayViewModel().getDisplayInfo().observe(getViewLifecycleOwner(), info -> {
            // A null emission is ignored, so the list on screen stays as it was.
            if (info != null) {
                submitList(info);
            }
        });

        /* Load display info when the view is created. */
        final Context context = getContext();
        // getContext() returns null only when there is no host context and the context is not a Hilt
        // context. In that case nothing is loaded.
        if (context != null) {
            DisplayViewModel viewModel = getDisplayViewModel();
            viewModel.loadInfo(context);
        }
    }

    @Override
    public void onDestroyView() {
        // The cached views are dropped after the superclass has run.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public StatusViewModel getViewModel() {
        return getDisplayViewModel();
    }

    /**
     * Submit the list of display info to the adapter.
     *
     * @param list The list of display info items.
     */
    private void submitList(List<ItemInfo> list) {
        // The adapter is set again on every emission, so a newly created view's RecyclerView is
        // also attached before the list is submitted.
        binding.recyclerView.setAdapter(getAdapter());
        getAdapter().submitList(list);
    }

    public final MainAdapter getAdapter() {
        return adapter;
    }

    public final AdLoader getAdsManager() {
        return adsManager;
    }

    /**
     * Create and return the view hierarchy associated with this fragment.
     *
     * @return The root view of the layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated only once. On later calls the same root view is returned.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_display, container, false);
        }
        return binding.getRoot();
    }
}
