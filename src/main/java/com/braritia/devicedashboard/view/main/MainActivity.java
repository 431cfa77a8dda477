package com.braritia.devicedashboard.view.main;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.data.repository.device.settings.LanguageSettingsImpl;
import com.braritia.devicedashboard.storage.SettingsStore;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

/**
 * Hosts the main layout and, on every onCreate, starts the consent flow: update the info, load the
 * form if isConsentFormAvailable() allows it, and show the form while the consent status is REQUIRED.
 */
public final class MainActivity extends HiltBaseActivity {
   
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;

    public MainActivity() {
        new LinkedHashMap<>();
    }

    /**
     * Each dismissal comes back here, so the form is loaded again and shown again for as long as
     * the consent status is still REQUIRED.
     */
    private final void showConsentForm() {
        UserMessagingPlatform.loadConsentForm(this, consentForm -> onConsentFormLoaded(this, consentForm),
                formError -> onConsentFormLoadFailure(formError));

    }

    private static final void onConsentFormLoaded(MainActivity this$0, ConsentForm consentForm) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(consentForm, "consentForm");
        this$0.consentForm = consentForm;
        ConsentInformation consentInformation = this$0.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // Any other value keeps the loaded form in the field without showing it.
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(this$0, formError -> onConsentFormDismissed(this$0, formError));
        }
    }

    private static final void onConsentFormDismissed(MainActivity this$0, FormError formError) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showConsentForm();
    }

    private static final void onConsentFormLoadFailure(FormError formError) {
        Log.e("loadConsentForm", Intrinsics.stringPlus("OnConsentFormLoadFailureListener: ", formError));
    }

    /**
     * The field is set before requestConsentInfoUpdate(...) is called because the success callback reads it back from the
     * field.
     */
    private final void requestConsentInfo() {
        ConsentRequestParameters.Builder params = new ConsentRequestParameters.Builder();
        params.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters consentParams = params.build();

        ConsentInformation information = UserMessagingPlatform.getConsentInformation(this);
        Intrinsics.checkNotNullExpressionValue(information, "getConsentInformation(this)");
        consentInformation = information;
        if (information == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        information.requestConsentInfoUpdate(this, consentParams, () -> onConsentInfoUpdated(this),
                formError -> onConsentInfoUpdateFailure(formError));

    }

    private static final void onConsentInfoUpdated(MainActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ConsentInformation consentInformation = this$0.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // The form is loaded only when isConsentFormAvailable() is true. Otherwise the flow ends here.
        if (consentInformation.isConsentFormAvailable()) {
            this$0.showConsentForm();
        }
    }

    private static final void onConsentInfoUpdateFailure(FormError formError) {
        Log.e("requestConsentForm", Intrinsics.stringPlus("onConsentInfoUpdateFailure: ", formError));
    }

    @Override
    public StatusViewModel getBaseViewModel() {
        return null;
    }

    @Override
    public void onNetworkStateChanged(boolean z) {
    }

    /**
     * The stored theme mode sets the night bit before any resource is read: 1 is light, 2 is dark
     * and 0 keeps the device's own, as the application has it.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        int mode = new LanguageSettingsImpl(base, new SettingsStore(base)).getThemeMode();
        Configuration night = new Configuration();
        night.uiMode = mode == 2 ? Configuration.UI_MODE_NIGHT_YES : mode == 1 ? Configuration.UI_MODE_NIGHT_NO
                : base.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        applyOverrideConfiguration(night);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs after setContentView, so the form is requested once the layout exists.
        requestConsentInfo();
    }
}
