// Stand-in for the ads SDK's NativeAd (shortened name b): a() destroys it.
package com.google.android.gms.ads.nativead;

public final class b {
    private boolean destroyed;

    public void a() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
