/*
 * Shows the SIM screen: a banner ad, a back button that navigates up, a header icon and a recycler
 * list fed from SimViewModel. The constructor sets up a lazy view model scoped to this fragment's
 * own store. onCreateView inflates the binding once. onViewCreated then loads the ad, wires the
 * toolbar, observes the item LiveData with the view lifecycle and asks the view model to load.
 * Each non-null item list passes through onItemsChanged into bindItems, which hands it to the
 * injected adapter. The adapter and ad loader must be assigned before onViewCreated, or their
 * getters throw.
 */
package com.braritia.devicedashboard.view.main.sim;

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
import androidx.navigation.fragment.FragmentKt;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.databinding.SimFragmentBinding;
import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.model.item.ItemInfo;
import com.braritia.devicedashboard.view.main.MainAdapter;
import com.braritia.devicedashboard.viewmodel.main.sim.SimViewModel;
import com.google.android.gms.ads.AdView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SimFragment extends SimFragmentBase {
    /**
     * Assigned from outside after construction, as SimFragmentFields does; it is read only through
     * getAdapter, which rejects null.
     */
    public MainAdapter adapter;
    public AdLoader adsManager;
    /**
     * Insertion-ordered map keyed by int, emptied by clearViewCache each time the view is
     * destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Survives view destruction, so onCreateView inflates a new layout only while this is still
     * null.
     */
    private SimFragmentBinding binding;
    /**
     * Holds the pending SimViewModel lookup; nothing is resolved until getSimViewModel first reads
     * it.
     */
    private final Lazy viewModelLazy;

    public SimFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from this fragment through FragmentProvider and ViewModelStoreProvider,
        // so the model is scoped to the fragment and not the activity. The null factory producer
        // makes the lazy fall back to getDefaultViewModelProviderFactory, which SimFragmentBase
        // supplies.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SimViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
    }

    public final MainAdapter getAdapter() {
        MainAdapter mainAdapter = this.adapter;
        if (mainAdapter != null) {
            return mainAdapter;
        }
        // Fails with UninitializedPropertyAccessException naming the field when nothing has
        // assigned it yet.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final AdLoader getAdsManager() {
        AdLoader adLoader = this.adsManager;
        if (adLoader != null) {
            return adLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
        throw null;
    }

    private final SimViewModel getSimViewModel() {
        // The first call creates or fetches the view model from the fragment's store, so it must
        // not run before the fragment is attached.
        return (SimViewModel) this.viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override // com.braritia.devicedashboard.base.BaseFragment
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override // com.braritia.devicedashboard.base.BaseFragment
    public StatusViewModel getViewModel() {
        // Gives BaseFragment the same lazily created SimViewModel that this screen observes.
        return getSimViewModel();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // onCreateView runs before this and sets the binding; a null here throws instead of
        // continuing.
        SimFragmentBinding simFragmentBinding = this.binding;
        if (simFragmentBinding != null) {
            AdLoader adLoader = getAdsManager();
            AdView adView = simFragmentBinding.adView;
            Intrinsics.checkNotNullExpressionValue(adView, "adView");
            adLoader.loadBannerAd(adView);
            simFragmentBinding.toolbar.backButton.setOnClickListener(view1 -> onBackClicked(this, view1));
            simFragmentBinding.header.icon.setImageResource(R.drawable.ic_sim);
            LiveData<List<ItemInfo>> items = getSimViewModel().getItems();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // Observing with the view lifecycle owner ends delivery when the view is destroyed, so
            // a recreated view registers a fresh observer without stacking old ones.
            items.observe(viewLifecycleOwner, new Observer() {
                @Override // androidx.lifecycle.Observer
                public final void onChanged(Object obj) {
                    List list = (List) obj;
                    // Null emissions are ignored, so the list keeps whatever it showed before.
                    if (list != null) {
                        SimFragment.onItemsChanged(SimFragment.this, list);
                    }
                }
            });
            // A load is requested each time a view is created, after the observer is in place.
            getSimViewModel().load();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Static bridge that lets the anonymous observer reach the private bindItems.
     */
    public static final void onItemsChanged(SimFragment simFragment, List list) {
        simFragment.bindItems(list);
    }

    private static final void onBackClicked(SimFragment simFragment, View view) {
        Intrinsics.checkNotNullParameter(simFragment, "this$0");
        // Pops back to the previous destination in the navigation graph.
        FragmentKt.findNavController(simFragment).navigateUp();
    }

    private final void bindItems(List<ItemInfo> list) {
        SimFragmentBinding simFragmentBinding = this.binding;
        if (simFragmentBinding != null) {
            // Every emission reassigns the injected adapter to the recycler view and then passes
            // it the new items.
            simFragmentBinding.recyclerView.setAdapter(getAdapter());
            getAdapter().submitList(list);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflates only the first time; a later onCreateView on the same instance returns the
        // existing root.
        if (this.binding == null) {
            ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_sim, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
            this.binding = (SimFragmentBinding) inflate;
        }
        SimFragmentBinding simFragmentBinding = this.binding;
        if (simFragmentBinding != null) {
            View root = simFragmentBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
