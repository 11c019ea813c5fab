/* Stand-in for Google Mobile Ads' internal adapter (minified as rh) that wraps the app's NativeAd.OnNativeAdLoadedListener; never called, since no native ad loads. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class rh implements ih {
    public rh(int kind, NativeAd.OnNativeAdLoadedListener listener) {
    }
}
