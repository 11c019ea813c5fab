/* Stand-in for Google Mobile Ads' internal wrapper of an AdListener (here ads.AdListenerWrapper). */
package ads;

public final class AdListenerWrapper implements AdListenerDelegate {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        listener.onAdFailedToLoad(error);
    }
}
