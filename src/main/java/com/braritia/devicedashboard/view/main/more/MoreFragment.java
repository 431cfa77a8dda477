/*
 * Shows the More menu. It inflates a data-bound layout once, then in onViewCreated loads a small
 * native ad and wires the back button. It also offers actions for navigation, store pages, the
 * privacy policy and sharing. MoreViewModel is obtained lazily through the default factory that
 * MoreBaseFragment overrides, and it lives in this fragment's own ViewModelStore. adsManager must
 * be assigned through injection before onViewCreated runs. The native ad it delivers is kept here
 * until it is replaced or the fragment is destroyed.
 */
package com.braritia.devicedashboard.view.main.more;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.databinding.FragmentMoreBinding;
import com.braritia.devicedashboard.ads.AdLoader;
import com.braritia.devicedashboard.ads.BrowserLauncher;
import com.braritia.devicedashboard.viewmodel.main.more.MoreViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Fragment class which display More Menu.
 */
public final class MoreFragment extends MoreBaseFragment {

    private FragmentMoreBinding binding;

    public AdLoader adsManager;
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    private final Lazy<MoreViewModel> viewModelDelegate;

    public MoreFragment() {
        ParentFragmentProvider ownerProducer = new ParentFragmentProvider(this);
        // ParentFragmentProvider returns this same fragment, so the view model is scoped to this
        // fragment's store. Passing null as the factory producer makes the lazy use
        // getDefaultViewModelProviderFactory. Nothing is created until getViewModel is first
        // called.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MoreViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
    }

    @Override
    public void onDestroy() {
        // Releases the last native ad handed to the callback in onViewCreated, if one arrived.
        if(nativeAd!=null)
            nativeAd.destroy();
        super.onDestroy();
    }

    /**
     * Returns viewModel associated with this fragment
     *
     * @return The instance of ViewModel associated with this Fragment.
     */
    public MoreViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    /**
     * Cache of views looked up by id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // Emptied when the view is destroyed, so no cached View outlives the hierarchy it came
        // from.
        viewCache.clear();
    }

    public StatusViewModel getBaseViewModel() {
        return getViewModel();
    }

    public final AdLoader getAdsManager() {
        return adsManager;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdLoader.AdSize adSize = AdLoader.AdSize.Small;
        FrameLayout nativeAdContainerSmall = binding.adUnifiedContainer;
        // The callback destroys the ad it holds before storing the new one, so at most one native
        // ad is retained at a time. binding is non-null here because onCreateView assigned it.
        getAdsManager().loadNativeAd(adSize, nativeAdContainerSmall, new Function1<com.google.android.gms.ads.nativead.NativeAd, Unit>() {
            @Override
            public Unit invoke(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                // Release the previously shown ad before keeping the new one.
                if (MoreFragment.this.nativeAd != null)
                    MoreFragment.this.nativeAd.destroy();
                MoreFragment.this.nativeAd = nativeAd;
                return Unit.INSTANCE;
            }
        });


        binding.toolbarLayout.backButton.setOnClickListener(view1 -> onBackClick());

    }

    public void navigateToFeedback() {
        NavDirections action = MoreFragmentDirections.companion.feedbackAction();
        FragmentKt.findNavController(MoreFragment.this).navigate(action);
    }

    public void openPlayStore() {
        Context context = this.getContext();
        if (context != null) {
            // If no activity handles the market: URI, startActivity throws and the same search
            // opens in a browser at the http Play Store address instead. A null context does
            // nothing.
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Demo Publisher"));
                startActivity(i);
            } catch (Exception e) {
                BrowserLauncher.instance.openUrl(context, "http://play.google.com/store/search?q=pub:"+ "Demo Publisher");
            }
        }
    }

    public void openPrivacyPolicy() {
        Context context = this.getContext();
        if (context != null) {
            BrowserLauncher.instance.openUrl(context, context.getString(R.string.privacy_policy_link));
        }
    }

    public void openAppPage() {
        Context context = this.getContext();
        if (context != null) {
            try {
                String marketUri = "market://details?id=" + context.getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri));
                startActivity(i);
            } catch (Exception e) {
                String webUri = "http://play.google.com/store/apps/details?id=" + context.getPackageName();
                BrowserLauncher.instance.openUrl(context, webUri);
            }
        }
    }

    public void navigateToSettings() {
        NavDirections action = MoreFragmentDirections.companion.settingsAction();
        FragmentKt.findNavController(MoreFragment.this).navigate(action);
    }

    public void shareApp() {
        Context context = getContext();
        if(context == null)
            return;

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // share_message receives the app name and the package name as format arguments, and the
        // chooser title comes from R.string.share.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message, getString(R.string.app_name), context.getPackageName()));
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share)));
    }

    public void doNothing() {
        //Do nothing.
    }

    /**
     * Navigating to previous page.
     */
    private void onBackClick() {
        FragmentKt.findNavController(this).navigateUp();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The layout is inflated only on the first call. When the view is created again, the same
        // binding and root view are returned, so earlier view state is kept. setFragment exposes
        // this fragment to the layout's binding variable.
        if (null == binding) {
            binding = (FragmentMoreBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
            binding.setFragment(this);
        }

        return binding.getRoot();
    }


}
