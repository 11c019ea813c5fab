package util;

/* Activity helpers used by the screens. */
public final class AppUtils {

    private AppUtils() {
    }

    // File types the picker offers (MainMenu hands the first three to it): the types the install code installs.
    public static final String[] FILE_EXTENSIONS = {"apk", "xapk", "apks"};
    public static final java.text.SimpleDateFormat DATE_FORMAT = app.scan.FileUtils.DATE_FORMAT;

    // Drawer "privacy policy": the bundled document.
    public static void openDocument(android.app.Activity activity, app.bottomsheet.PolicyType type) {
        app.scan.FileUtils.openPolicy(activity, type);
    }

    // Drawer "storage access": the system page where this app's storage access is granted or taken back.
    public static void checkStorageAccess(android.app.Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            requestStorageAccess(activity);
        } else {
            activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.parse("package:" + activity.getPackageName())));
        }
    }

    // Whether storage access is held (MainMenu sets up billing only then).
    public static boolean isStorageAllowed(android.app.Activity activity) {
        return app.scan.FileUtils.hasStoragePermission(activity);
    }

    // API 30+: asks for all-files access on the system page.
    public static void requestStorageAccess(android.app.Activity activity) {
        activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                android.net.Uri.parse("package:" + activity.getPackageName())));
    }

    public static void showRateDialog(android.app.Activity activity) {
        app.scan.FileUtils.showRatingDialog(activity);
    }
}
