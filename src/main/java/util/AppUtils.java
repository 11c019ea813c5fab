/*
 * Static helpers that send the user to the system's storage-access pages and show the rating
 * dialog. Storage access splits on the API level: from API 30 the all-files-access page, below it
 * the app's details page. Both pages are opened with a package: URI for this app, so the system
 * shows this app's entry rather than a list.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import app.scan.DialogDismissListener;
import app.scan.FileUtils;
import app.scan.RatingDialogClickListener;
import com.welnora.installers.R;
import androidx.appcompat.app.AlertDialog;

/** Activity helpers used by the screens. */
public final class AppUtils {

    private AppUtils() {
    }

    // File types the picker offers (MainMenu hands the first three to it): the types the install code installs.
    public static final String[] FILE_EXTENSIONS = {"apk", "xapk", "apks"};

    // Drawer "storage access": the system page where this app's storage access is granted or taken back.
    public static void checkStorageAccess(Activity activity) {
        // API 30 (R) and up grant storage through all-files access, so that page is opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestStorageAccess(activity);
        } else {
            // Below API 30 storage is a runtime permission, which the user changes on the app's
            // details page.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }

    // Whether storage access is held (MainMenu sets up billing only then).
    public static boolean isStorageAllowed(Activity activity) {
        return FileUtils.hasStoragePermission(activity);
    }

    // API 30+: asks for all-files access on the system page.
    public static void requestStorageAccess(Activity activity) {
        // The caller must be on API 30 or higher, because this settings action exists only from
        // API 30.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }

    // Rating dialog: rate on the store (1), send feedback (0) or later.
    public static void showRateDialog(Activity activity) {
        // The dialog comes from FileUtils.actionDialog with rate-now and later buttons. The
        // neutral button is then relabelled and shown for feedback.
        AlertDialog alert = FileUtils.actionDialog(activity, R.string.rate_title, R.string.rate_message, R.string.rate_now,
                R.string.later);
        Button feedback = alert.findViewById(R.id.btnNeutral);
        feedback.setText(R.string.send_feedback);
        feedback.setVisibility(View.VISIBLE);
        feedback.setOnClickListener(new RatingDialogClickListener(alert, activity, 0));
        alert.findViewById(R.id.btnOkay).setOnClickListener(new RatingDialogClickListener(alert, activity, 1));
        // Later only dismisses the dialog.
        alert.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissListener(alert, 0));
        alert.show();
    }
}
