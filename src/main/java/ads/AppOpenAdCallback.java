/*
 * Tracks one shown app-open ad and keeps AppOpenAdManager's fields in step. showing is raised
 * while the ad is on screen. Whether the ad is closed or fails to show, the same finish path runs:
 * it clears the ad, lets the waiting screen go on and requests the next ad.
 */
package ads;

import android.app.Activity;

import base.AdShowListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Events of a shown app-open ad: once it is gone the ad is dropped, the next one loads and the screen goes on. */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AdShowListener listener;
    public final Activity activity;

    public AppOpenAdCallback(AppOpenAdManager manager, AdShowListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.showing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        finish();
    }

    /**
     * Order matters: appOpenAd must be null before loadAd is called, because loadAd returns at
     * once while an ad is available, and no new ad would be requested.
     */
    private void finish() {
        manager.appOpenAd = null;
        manager.showing = false;
        listener.callback.proceed();
        manager.loadAd(activity);
    }
}
