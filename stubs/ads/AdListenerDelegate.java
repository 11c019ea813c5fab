/* Stand-in for Google Mobile Ads' internal ad listener interface (here ads.AdListenerDelegate) that the ad loader reports to. */
package ads;

public interface AdListenerDelegate {
    void onAdFailedToLoad(LoadAdError error);
}
