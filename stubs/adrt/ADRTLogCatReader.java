/* Stand-in for adrt.ADRTLogCatReader (the AIDE IDE's logcat hook): no IDE is attached here, so it only keeps the context. */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
    public static Context context;

    public static void onContext(Context ctx, String ideName) {
        context = ctx.getApplicationContext();
    }
}
