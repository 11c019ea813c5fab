/*
 * Static fields only, shared by every screen; InterstitialCallback writes interstitialAd.
 */
package app.ads;

/** Process-wide state of the interstitial ad: the loaded ad (null when none is ready) and the show counter. */
public final class AdState {
    public static g6.a_2 interstitialAd;
    public static int interstitialCount;

    private AdState() {
    }
}
