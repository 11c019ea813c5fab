/* Stand-in for Google Mobile Ads' AdLoader.Builder remote (here ads.LoaderDelegate): collects the listeners; build() gives the loader. */
package ads;

import com.google.android.gms.internal.ads.ih;

public final class LoaderDelegate {
    public final String adUnitId;
    public ih nativeAdListener;
    public AdListenerDelegate adListener;

    public LoaderDelegate(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(ih nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    public void setAdListener(AdListenerDelegate adListener) {
        this.adListener = adListener;
    }

    public LoaderHandle build() {
        return new LoaderHandle(adListener);
    }
}
