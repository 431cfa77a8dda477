/*
 * Base for fragments whose view model exposes loading and error LiveData. Once the view exists, it
 * hides the keyboard and routes loading changes and error texts to the hosting BaseActivity. The
 * host is captured in onAttach, so forwarding works only inside a BaseActivity. The class also
 * holds a view cache map that is emptied when the view is destroyed.
 */
package com.braritia.devicedashboard.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.braritia.devicedashboard.viewmodel.StatusViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseFragment extends Fragment {

    /**
     * Set only in onAttach and never reset here, so it keeps the last BaseActivity host.
     */
    private BaseActivity listener;
    /**
     * This cache is emptied in onDestroyView, so entries never outlive that call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * A subclass may return null, in which case no observers are attached.
     */
    public abstract StatusViewModel getViewModel();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including when the fragment returns from the back stack.
        hideKeyboard();
        StatusViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData loadingT = viewModel.getLoading();
            // Observing with the view lifecycle owner drops these observers when the view is
            // destroyed, so a recreated view does not stack duplicates.
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            loadingT.observe(lifecycleOwner, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    Boolean bool = (Boolean) obj;
                    // Null loading values are ignored; true asks the host to show its loader and
                    // false asks it to hide it.
                    if (bool != null) {
                        boolean state = bool;
                        BaseFragment.this.onLoadingChanged(state);
                    }
                }
            });

            LiveData errorT = viewModel.getErrorMessage();
            LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
            errorT.observe(lifecycleOwner2, new Observer() {
               @Override
                public final void onChanged(Object obj) {
                    String it = (String) obj;
                    // Null is skipped, but any non-null text, even an empty one, is shown as a
                    // toast.
                    if (it != null) {
                        BaseFragment.this.showError(it);
                    }
                }
            });
        }
    }

    public void hideKeyboard() {
        BaseActivity listener = this.listener;
        // All three forwarding methods are no-ops until onAttach receives a BaseActivity, and they stay
        // no-ops for any other host.
        if (listener != null) {
            listener.hideKeyboard();
        }
    }

    public void onLoadingChanged(boolean isVisible) {
        BaseActivity listener = this.listener;
        if (listener != null) {
            listener.setLoadingVisible(isVisible);
        }
    }

    public void showError(String error) {
        BaseActivity listener = this.listener;
        if (listener != null) {
            listener.showToast(error);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves listener unchanged.
        if (context instanceof BaseActivity) {
            listener = (BaseActivity) context;
        }
    }
}
