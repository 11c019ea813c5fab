/* Stand-in for Google Mobile Ads' FullScreenContentCallback: events of a shown full-screen ad (app-open, interstitial); since no ad loads, none is ever shown. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
