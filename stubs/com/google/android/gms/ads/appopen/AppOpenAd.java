/* Stand-in for Google Mobile Ads' AppOpenAd: load(...) always fails with "no fill" on the main looper; a loaded ad would be the implementation class la_2. */
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.LoadAdError;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, w5.e_2 adRequest, AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
