/*
 * Ties the banner view's visibility to the load result: VISIBLE on success, GONE on failure. GONE
 * means a failed banner takes up no layout space.
 */
package app.base;

import android.view.View;

import ads.AdListener;
import ads.LoadAdError;

/** Shows the banner once it has loaded and hides it when no ad could be loaded. */
public final class BannerAdListener extends AdListener {
    public final View adView;

    public BannerAdListener(View adView) {
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        adView.setVisibility(View.GONE);
    }
}
