package com.braritia.devicedashboard;

import com.google.android.gms.ads.MobileAds;

public final class Application extends BaseApplication {

    @Override
    public void onCreate() {
        // Base setup runs first, so the component exists before the call below.
        super.onCreate();
        // Hand the application to the ads library
        MobileAds.initialize(this);

    }


}
