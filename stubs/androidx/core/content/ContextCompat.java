/* Stand-in for androidx.core.content.ContextCompat: getColor is the colour resource in the context's theme;
 * registerReceiver registers the receiver with the given permission, handler and flags through the framework. */
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class ContextCompat {
    public static final int RECEIVER_NOT_EXPORTED = 4;

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String permission, Handler scheduler, int flags) {
        // Flags pass unchecked; the library demands exactly one of RECEIVER_EXPORTED and
        // RECEIVER_NOT_EXPORTED.
        return context.registerReceiver(receiver, filter, permission, scheduler, flags);
    }
}
