/* Stand-in for Google Mobile Ads' AdView (minified as w5.h_2): a plain FrameLayout that shows nothing; every load fails with "no fill", reported on the main looper to the AdListener set at that time. */
package w5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import ads.AdListener;
import ads.LoadAdError;

public final class h_2 extends FrameLayout {
    public AdListener adListener;

    public h_2(Context context) {
        super(context);
    }

    /**
     * Ignored, unlike AdView, which needs size and unit id set before loadAd.
     */
    public void setAdSize(f_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** loadAd(AdRequest): no ad is available, so the listener gets onAdFailedToLoad(no fill). */
    public void a(e_2 adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
