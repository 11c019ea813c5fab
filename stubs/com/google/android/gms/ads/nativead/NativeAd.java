/* Stand-in for Google Mobile Ads' NativeAd: never delivered, since every native load fails with "no fill". */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
