/*
 * Holds at most one loaded app-open ad for the application and guards requests with two checks.
 * loading turns away a second request while one is in flight, and a held ad turns away a reload.
 * AppOpenAdCallback reads and writes showing and appOpenAd directly.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.la_2;
import com.welnora.installer.AdsAppBase;
import com.welnora.installers.R;

/** Loads and keeps one app-open ad. */
public final class AppOpenAdManager {
    public final AdsAppBase application;
    public la_2 appOpenAd;
    public boolean showing;
    public boolean loading;

    public AppOpenAdManager(AdsAppBase application) {
        this.application = application;
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void loadAd(Context context) {
        // With both checks in place, extra calls made during a load or while an ad is held do
        // nothing.
        if (loading || isAdAvailable()) {
            return;
        }
        // Set before the asynchronous request, so a call that arrives before either callback fires
        // is turned away.
        loading = true;
        AppOpenAd.load(context, context.getString(R.string.app_open), new w5.e_2(new k.x()),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = (la_2) ad;
                        loading = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only loading is reset, so appOpenAd stays null and the next loadAd call
                        // tries again.
                        loading = false;
                    }
                });
    }
}
