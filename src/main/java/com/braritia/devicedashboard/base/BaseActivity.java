/*
 * Subclasses supply a view model and a network handler. onCreate routes the view model's loading
 * values to the shared progress dialog and its error messages to a toast, then registers a
 * default-network callback that onDestroy unregisters. Network events are posted through
 * runOnUiThread, so subclasses handle them on the main thread.
 */
package com.braritia.devicedashboard.base;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.braritia.devicedashboard.ads.ProgressDialogFactory;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;

/**
 * Base of the app's activities: loading dialog, keyboard and toast helpers for the fragments, the
 * base view model's loading and error, and network availability reported to onNetworkStateChanged.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Stays null until the first show request, so a hide request before then does nothing; after
     * that the same dialog is reused.
     */
    private Dialog progressDialog;

    /**
     * Kept in one field so that onDestroy unregisters the same object onCreate registered.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            runOnUiThread(() -> onNetworkStateChanged(true));
        }

        @Override
        public void onLost(Network network) {
            runOnUiThread(() -> onNetworkStateChanged(false));
        }
    };

    /**
     * A null view model skips observing loading and error.
     */
    public abstract StatusViewModel getBaseViewModel();

    public abstract void onNetworkStateChanged(boolean isConnected);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusViewModel viewModel = getBaseViewModel();
        if (viewModel != null) {
            // Observing with this activity as owner ties updates to its lifecycle; null values are
            // ignored rather than treated as false.
            viewModel.getLoading().observe(this, loading -> {
                if (loading != null) {
                    setLoadingVisible(loading);
                }
            });
            viewModel.getErrorMessage().observe(this, error -> {
                if (error != null) {
                    showToast(error);
                }
            });
        }
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onDestroy() {
        // Paired with the registration in onCreate, before super.onDestroy.
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        // Dismisses any open dialog so it does not outlive the activity's window.
        setLoadingVisible(false);
        super.onDestroy();
    }

    public void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so the call
        // is skipped.
        View focused = getCurrentFocus();
        if (focused != null) {
            InputMethodManager inputMethodManager = getSystemService(InputMethodManager.class);
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * The dialog is built once, on the first request to show it.
     */
    public void setLoadingVisible(boolean isVisible) {
        if (isVisible) {
            if (progressDialog == null) {
                progressDialog = ProgressDialogFactory.instance.createProgressDialog(this, false);
            }
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
