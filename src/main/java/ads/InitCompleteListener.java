/*
 * Receives the completion callback of the start-up step and only writes a debug log line; the
 * status argument is never read.
 */
package ads;

import android.util.Log;

import consent.ConsentCompleteListener;
import consent.ConsentResult;

/** Notes that the ads SDK has finished starting; the app needs nothing else from it. */
public final class InitCompleteListener implements ConsentCompleteListener {
    @Override
    public void onComplete(ConsentResult initializationStatus) {
        Log.d("AdsInit", "Mobile ads initialized");
    }
}
