/* Stand-in for Google Mobile Ads' InterstitialAd (minified as g6.a_2): a(...) = InterstitialAd.load, which always fails with "no fill" on the main looper; b(activity) = show. */
package g6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, w5.e_2 adRequest, InterstitialAdLoadCallback callback) {
        // Ignores context, ad unit and request; the real load sends them to the ad server.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract void b(Activity activity);
}
