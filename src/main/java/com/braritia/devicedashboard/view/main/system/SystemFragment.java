/*
 * Shows the system screen and keeps its readings fresh while visible. Besides the banner ad, back
 * navigation, header icon and item list fed from SystemViewModel through onItemsChanged and
 * bindItems, it runs a main-thread timer. onCreate builds a handler and a runnable. onStart
 * schedules the first tick one second later, each tick refreshes the view model and reschedules
 * itself, and onStop removes the pending tick. The adapter and ad loader must be assigned before
 * onViewCreated, and onCreate must precede onStart and onStop, or the getters and null checks
 * throw.
 */
package com.braritia.devicedashboard.view.main.system;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.braritia.devicedashboard.databinding.SystemFragmentBinding;
import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.model.item.ItemInfo;
import com.braritia.devicedashboard.view.main.MainAdapter;
import com.braritia.devicedashboard.viewmodel.main.system.SystemViewModel;
import com.google.android.gms.ads.AdView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SystemFragment extends SystemFragmentBase {
    /**
     * Assigned from outside after construction, as SystemFragmentFields does; getAdapter rejects
     * it while it is null.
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
    private SystemFragmentBinding binding;
    /**
     * Bound to the main looper, so every refresh runs on the UI thread.
     */
    private Handler handler;
    /**
     * One instance is both posted and removed, which lets removeCallbacks in onStop find the
     * pending tick.
     */
    private Runnable runnable;
    /**
     * Holds the pending SystemViewModel lookup; nothing is resolved until getSystemViewModel first
     * reads it.
     */
    private final Lazy viewModelLazy;

    public SystemFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from this fragment through FragmentProvider and ViewModelStoreProvider,
        // so the model is scoped to the fragment. The null factory producer makes the lazy use
        // getDefaultViewModelProviderFactory from SystemFragmentBase.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SystemViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
    }

    public final MainAdapter getAdapter() {
        MainAdapter mainAdapter = this.adapter;
        if (mainAdapter != null) {
            return mainAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        // Fails with UninitializedPropertyAccessException naming the field when nothing has
        // assigned it yet.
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

    private final SystemViewModel getSystemViewModel() {
        // The first call creates or fetches the view model from the fragment's store, so it must
        // not run before the fragment is attached.
        return (SystemViewModel) this.viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created in onCreate so the handler and runnable exist before onStart first posts;
        // neither field is reset later.
        this.handler = new Handler(Looper.getMainLooper());
        // The runnable reposts itself, which forms the repeating one-second refresh loop.
        this.runnable = () -> refreshAndReschedule(this);
    }

    // Refreshes the readings and schedules the next refresh one second later.
    private static final void refreshAndReschedule(SystemFragment systemFragment) {
        Intrinsics.checkNotNullParameter(systemFragment, "this$0");
        // Refresh comes before the repost. If onStart runs at 0 s, updates land near 1 s, 2 s, 3 s
        // and so on, each one second after the previous tick finishes.
        systemFragment.getSystemViewModel().refresh();
        Handler currentHandler = systemFragment.handler;
        if (currentHandler != null) {
            Runnable currentRunnable = systemFragment.runnable;
            if (currentRunnable != null) {
                // Reposts the same runnable; the chain ends only when onStop removes it.
                currentHandler.postDelayed(currentRunnable, 1000);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            Runnable currentRunnable = this.runnable;
            if (currentRunnable != null) {
                // The first refresh is delayed by one second rather than run at once.
                currentHandler.postDelayed(currentRunnable, 1000);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
    }

    @Override // com.braritia.devicedashboard.base.BaseFragment
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            Runnable currentRunnable = this.runnable;
            if (currentRunnable != null) {
                // Drops the pending tick so no refresh runs while stopped. For example, after a
                // stop at 2.5 s the tick due at 3 s never fires, and the next onStart restarts
                // with its own one-second delay.
                currentHandler.removeCallbacks(currentRunnable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
    }

    @Override // com.braritia.devicedashboard.base.BaseFragment
    public StatusViewModel getViewModel() {
        // Gives BaseFragment the same lazily created SystemViewModel that this screen observes and
        // refreshes.
        return getSystemViewModel();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // onCreateView runs before this and sets the binding; a null here throws instead of
        // continuing.
        SystemFragmentBinding systemFragmentBinding = this.binding;
        if (systemFragmentBinding != null) {
            AdLoader adLoader = getAdsManager();
            AdView adView = systemFragmentBinding.adView;
            Intrinsics.checkNotNullExpressionValue(adView, "adView");
            adLoader.loadBannerAd(adView);
            systemFragmentBinding.toolbar.backButton.setOnClickListener(view1 -> onBackClicked(this, view1));
            systemFragmentBinding.header.icon.setImageResource(R.drawable.ic_system);
            LiveData<List<ItemInfo>> items = getSystemViewModel().getItems();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // Observing with the view lifecycle owner ends delivery when the view is destroyed, so
            // a recreated view gets a fresh observer without stacking old ones.
            items.observe(viewLifecycleOwner, new Observer() {
                @Override // androidx.lifecycle.Observer
                public final void onChanged(Object obj) {
                    List list = (List) obj;
                    // Null emissions are ignored, so the list keeps whatever it showed before.
                    if (list != null) {
                        SystemFragment.onItemsChanged(SystemFragment.this, list);
                    }
                }
            });
            // A load is requested each time a view is created, after the observer is in place.
            getSystemViewModel().load();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Static bridge that lets the anonymous observer reach the private bindItems.
     */
    public static final void onItemsChanged(SystemFragment systemFragment, List list) {
        systemFragment.bindItems(list);
    }

    private static final void onBackClicked(SystemFragment systemFragment, View view) {
        Intrinsics.checkNotNullParameter(systemFragment, "this$0");
        // Pops back to the previous destination in the navigation graph.
        FragmentKt.findNavController(systemFragment).navigateUp();
    }

    private final void bindItems(List<ItemInfo> list) {
        SystemFragmentBinding systemFragmentBinding = this.binding;
        if (systemFragmentBinding != null) {
            // Every emission, including those driven by the periodic refresh, reassigns the
            // injected adapter and then passes it the new items.
            systemFragmentBinding.recyclerView.setAdapter(getAdapter());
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
            ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_system, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
            this.binding = (SystemFragmentBinding) inflate;
        }
        SystemFragmentBinding systemFragmentBinding = this.binding;
        if (systemFragmentBinding != null) {
            View root = systemFragmentBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
