// Stand-in for the ads SDK's NativeAd: a placeholder holds nothing, so destroy() has nothing to release.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    public void destroy() {
    }
}
