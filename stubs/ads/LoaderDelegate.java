/* Stand-in for Google Mobile Ads' AdLoader.Builder remote (here ads.LoaderDelegate): collects the listeners; build() gives the loader. */
package ads;

import com.google.android.gms.internal.ads.ih;

public final class LoaderDelegate {
    public AdListenerDelegate adListener;

    public void setNativeAdListener(ih nativeAdListener) {
    }

    public void setAdListener(AdListenerDelegate adListener) {
        this.adListener = adListener;
    }

    public LoaderHandle build() {
        return new LoaderHandle(adListener);
    }
}
