/* Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: result of InterstitialAd.load (g6.a_2.a); in the stand-in it always gets onAdFailedToLoad (no fill). */
package com.google.android.gms.ads.interstitial;

import ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(g6.a_2 interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
