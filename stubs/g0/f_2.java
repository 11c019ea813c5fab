/* Stand-in for androidx.core.content.ContextCompat's registerReceiver helper (minified g0.f_2): registers the
 * receiver with the given permission, handler and flags (4 = not exported) through the framework. */
package g0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class f_2 {
    public static Intent a(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission,
            Handler scheduler, int flags) {
        return context.registerReceiver(receiver, filter, permission, scheduler, flags);
    }
}
