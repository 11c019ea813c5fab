/* Stand-in for the androidx.core ServiceCompat.startForeground helper (minified d0.a_2): puts the service in
 * the foreground with the notification, for the service types its manifest entry declares. */
package d0;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

public final class a_2 {
    public static void r(Service service, int id, Notification notification) {
        // Needs API 29; ServiceCompat leaves out the type on older systems.
        service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
    }
}
