/* Stand-in for androidx.core.content.ContextCompat's registerReceiver helper (minified g0.f_2): the same helper
 * as g0.d_2. */
package g0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class f_2 {
    public static Intent a(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission,
            Handler scheduler, int flags) {
        return d_2.a(context, receiver, filter, permission, scheduler, flags);
    }
}
