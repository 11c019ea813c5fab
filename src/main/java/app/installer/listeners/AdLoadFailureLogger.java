/*
 * Ad listener that writes the load error's message to the error log whenever an ad fails to load.
 */
package app.installer.listeners;

import android.util.Log;

import ads.AdListener;
import ads.LoadAdError;

public final class AdLoadFailureLogger extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("onAdFailedToLoad", (String) loadAdError.message);
    }
}
