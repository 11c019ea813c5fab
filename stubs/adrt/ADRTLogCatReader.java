/* Stand-in for adrt.ADRTLogCatReader (the AIDE IDE's logcat hook): no IDE is attached here, so it does nothing. */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
    public static void onContext(Context ctx, String ideName) {
    }
}
