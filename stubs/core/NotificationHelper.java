/* Stand-in for androidx.core.app.NotificationManagerCompat (here core.NotificationHelper): holds the system
 * NotificationManager of the context. */
package core;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
