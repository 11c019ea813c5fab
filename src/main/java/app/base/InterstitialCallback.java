/*
 * Writes each load result straight into the static AdState.interstitialAd, so whichever screen
 * checks next sees it. A failure stores null rather than keeping any earlier ad.
 */
package app.base;

import ads.LoadAdError;

import app.ads.AdState;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps a loaded interstitial in AdState for the screen's next showPendingAd; a failed load leaves none. */
public final class InterstitialCallback extends InterstitialAdLoadCallback {
    public InterstitialCallback(BaseActivity activity) {
    }

    @Override
    public void onAdLoaded(g6.a_2 interstitialAd) {
        AdState.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdState.interstitialAd = null;
    }
}
