/* Stand-in for Google Mobile Ads' internal client logger (here ads.AdLogger): writes to the Android log. */
package ads;

import android.util.Log;

public final class AdLogger {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
