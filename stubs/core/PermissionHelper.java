/* Stand-in for androidx.core.app.ActivityCompat.requestPermissions (here core.PermissionHelper). */
package core;

import android.app.Activity;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Needs API 23; ActivityCompat also works on older systems and rejects empty permission
        // names.
        activity.requestPermissions(permissions, requestCode);
    }
}
