// Stand-in for the ads SDK's NativeAd (shortened name b): a placeholder holds nothing, so a() (destroy) has nothing to release.
package com.google.android.gms.ads.nativead;

public final class b {
    public void a() {
    }
}
