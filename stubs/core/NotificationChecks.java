/* Stand-in for androidx.core.app.NotificationManagerCompat.areNotificationsEnabled (here core.NotificationChecks). */
package core;

import android.app.NotificationManager;

public final class NotificationChecks {
    private NotificationChecks() {
    }

    public static boolean areEnabled(NotificationManager manager) {
        // Calls the API 24 method directly; the compat class falls back on older systems.
        return manager.areNotificationsEnabled();
    }
}
