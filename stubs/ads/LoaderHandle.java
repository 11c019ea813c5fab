/* Stand-in for Google Mobile Ads' AdLoader remote (here ads.LoaderHandle): every load fails with "no fill", reported to its listener on the main looper. */
package ads;

import android.os.Handler;
import android.os.Looper;

public class LoaderHandle {
    public final AdListenerDelegate adListener;

    public LoaderHandle(AdListenerDelegate adListener) {
        this.adListener = adListener;
    }

    public void load() {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
