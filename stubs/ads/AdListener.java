/* Stand-in for Google Mobile Ads' AdListener (here under the name ads.AdListener): ad events of a banner or ad loader; no ad ever loads, so only onAdFailedToLoad is called (with "no fill"). */
package ads;

/**
 * Unlike the real AdListener, there are no onAdClicked, onAdOpened, onAdClosed or onAdImpression
 * callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
