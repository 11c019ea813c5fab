package app.scan;

/* File, dialog and intent helpers shared by the screens. */
public final class FileUtils {

    private FileUtils() {
    }

    // --- start, splash, push ---
    // Storage access as each API level grants it: all-files access from API 30, the storage permission below.
    public static boolean hasStoragePermission(android.content.Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            return android.os.Environment.isExternalStorageManager();
        }
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    // True while an app-open ad is on screen.
    public static boolean isShowingAds(android.content.Context context) {
        android.content.Context app = context.getApplicationContext();
        return app instanceof com.welnora.installer.AdsAppBase
                && ((com.welnora.installer.AdsAppBase) app).appOpenAdManager != null
                && ((com.welnora.installer.AdsAppBase) app).appOpenAdManager.showing;
    }

    // Purchases need the store app on the device.
    public static boolean isBillingSupported(android.content.Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // There is no separate pro edition: premium comes only from the saved purchase (AppPreferences).
    public static boolean isProUser(android.content.Context context) {
        return false;
    }

    // Shows a bundled document (privacy policy, terms) in a sheet.
    public static void openPolicy(android.app.Activity activity, app.bottomsheet.PolicyType type) {
        new com.welnora.installer.ui.bottomsheet.PdfViewer(type).r0(((app.base.BaseActivity) activity).getFragmentHost(), type.name());
    }

    // The string resId as the given locale has it.
    public static String getLocalizedString(android.content.Context context, java.util.Locale locale, int resId) {
        android.content.res.Configuration config = new android.content.res.Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config).getString(resId);
    }

    // Starts the launch activity of the given package, if it has one.
    public static void launchPackage(android.content.Context context, String packageName) {
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    // --- main screen ---
    // Rating dialog: rate on the store (1), send feedback (0) or later.
    public static void showRatingDialog(android.app.Activity activity) {
        dialog.AlertDialog alert = actionDialog(activity, com.welnora.installers.R.string.rate_title,
                com.welnora.installers.R.string.rate_message, com.welnora.installers.R.string.rate_now,
                com.welnora.installers.R.string.later);
        android.widget.Button feedback = alert.findViewById(com.welnora.installers.R.id.btnNeutral);
        feedback.setText(com.welnora.installers.R.string.send_feedback);
        feedback.setVisibility(android.view.View.VISIBLE);
        feedback.setOnClickListener(new RatingDialogClickListener(alert, activity, 0));
        alert.findViewById(com.welnora.installers.R.id.btnOkay).setOnClickListener(new RatingDialogClickListener(alert, activity, 1));
        alert.findViewById(com.welnora.installers.R.id.btnCancel).setOnClickListener(new DialogDismissListener(alert, 0));
        alert.show();
    }

    // Feedback dialog: the typed text goes into a mail to the feedback address.
    public static void sendFeedback(android.app.Activity activity) {
        dialog.AlertDialog alert = actionDialog(activity, com.welnora.installers.R.string.send_feedback,
                com.welnora.installers.R.string.feedback_message, com.welnora.installers.R.string.send,
                com.welnora.installers.R.string.cancel);
        android.widget.EditText input = alert.findViewById(com.welnora.installers.R.id.etFeedback);
        input.setVisibility(android.view.View.VISIBLE);
        alert.findViewById(com.welnora.installers.R.id.btnOkay).setOnClickListener(new FeedbackClickListener(input, alert, activity));
        alert.findViewById(com.welnora.installers.R.id.btnCancel).setOnClickListener(new DialogDismissListener(alert, 1));
        alert.show();
    }

    // Exit dialog: exit finishes the activity, cancel keeps it.
    public static void showExitDialog(android.app.Activity activity) {
        dialog.AlertDialog alert = actionDialog(activity, com.welnora.installers.R.string.exit_title,
                com.welnora.installers.R.string.exit_message, com.welnora.installers.R.string.exit,
                com.welnora.installers.R.string.cancel);
        alert.findViewById(com.welnora.installers.R.id.btnOkay).setOnClickListener(new RatingDialogClickListener(alert, activity, 2));
        alert.findViewById(com.welnora.installers.R.id.btnCancel).setOnClickListener(new DialogDismissListener(alert, 2));
        alert.show();
    }

    private static dialog.AlertDialog actionDialog(android.app.Activity activity, int title, int message, int okay, int cancel) {
        dialog.AlertDialog alert = new dialog.AlertDialog(activity);
        alert.setView(activity.getLayoutInflater().inflate(com.welnora.installers.R.layout.dialog_actions, null, false));
        ((android.widget.TextView) alert.findViewById(com.welnora.installers.R.id.tvTitle)).setText(title);
        ((android.widget.TextView) alert.findViewById(com.welnora.installers.R.id.tvDescription)).setText(message);
        ((android.widget.Button) alert.findViewById(com.welnora.installers.R.id.btnOkay)).setText(okay);
        ((android.widget.Button) alert.findViewById(com.welnora.installers.R.id.btnCancel)).setText(cancel);
        return alert;
    }

    // The store's page of the given package: the store app, else the store's web page.
    public static void openStoreListing(android.app.Activity activity, String packageName) {
        try {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException e) {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    // --- backups ---

    /** The string resId in the given language (null or empty: the context's own). */
    public static String getLocalizedString(int resId, android.content.Context context, String language) {
        if (language == null || language.isEmpty()) {
            return context.getString(resId);
        }
        return getLocalizedString(context, new java.util.Locale(language), resId);
    }

    /** File name of an app's APK copy, "<name>;<package>;<version>.apk" (the form AppNode parses). */
    public static String buildFileName(com.welnora.installer.model.AppNode node) {
        return node.getName() + ";" + node.getPackageName() + ";" + node.getVersionName() + ".apk";
    }

    /** Archive name of an app's backup: name, version and package, extension bap. */
    public static String getBackupFileName(com.welnora.installer.model.AppNode node) {
        return (node.getName() + "_" + node.getVersionName() + "_" + node.getPackageName()).replaceAll("[\\\\/:*?\"<>|\\s]+", "_") + ".bap";
    }

    public static android.graphics.Bitmap drawableToBitmap(android.graphics.drawable.Drawable drawable) {
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    // --- apk files and installs ---
    public static final java.text.SimpleDateFormat DATE_FORMAT = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault());
    public static final java.text.SimpleDateFormat dateFormat = DATE_FORMAT;

    public static FileType getFileType(String fileName) {
        if (fileName.endsWith(".apk")) {
            return FileType.APK;
        }
        if (fileName.endsWith(".bap")) {
            return FileType.BAP;
        }
        if (fileName.endsWith(".bapx")) {
            return FileType.BAPX;
        }
        return fileName.endsWith(".bhp") ? FileType.BHP : FileType.OTHER;
    }

    // The cache folder that extractBundle unpacks bundles into, once it has run.
    private static java.io.File bundleCache;

    // Unzips a .xapk/.apks/.sapk bundle into a folder of the cache; null when it cannot be read.
    public static java.io.File extractBundle(android.content.Context context, String bundlePath) {
        bundleCache = context.getCacheDir();
        java.io.File folder = new java.io.File(bundleCache, new java.io.File(bundlePath).getName() + "_files");
        folder.mkdirs();
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.FileInputStream(bundlePath))) {
            byte[] buffer = new byte[16384];
            for (java.util.zip.ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                java.io.File out = new java.io.File(folder, entry.getName());
                if (entry.isDirectory()) {
                    continue;
                }
                out.getParentFile().mkdirs();
                try (java.io.FileOutputStream os = new java.io.FileOutputStream(out)) {
                    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                        os.write(buffer, 0, n);
                    }
                }
            }
            return folder;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public static java.io.File getObbFolder(String packageName) {
        java.io.File folder = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Android/obb/" + packageName);
        folder.mkdirs();
        return folder;
    }

    public static void moveToFolder(java.io.File file, java.io.File folder) {
        file.renameTo(new java.io.File(folder, file.getName()));
    }

    // Clean-up after an install result (InstallReceiver passes the installed file's APK_PATH): removes the
    // folder that extractBundle unpacked that bundle into, if there is one; the user's file stays.
    public static void deleteFile(String path) {
        if (bundleCache != null) {
            kotlin.io.FilesKt.deleteRecursively(new java.io.File(bundleCache, new java.io.File(path).getName() + "_files"));
        }
    }

    public static void showToast(android.content.Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static String formatSize(android.content.Context context, long bytes) {
        return android.text.format.Formatter.formatFileSize(context, bytes);
    }

    public static dialogs.LoadingDialog showLoadingDialog(android.app.Activity activity, int titleRes, int descriptionRes) {
        dialogs.LoadingDialog dialog = new dialogs.LoadingDialog(activity);
        if (titleRes != 0) {
            dialog.setTitle(titleRes);
        }
        if (descriptionRes != 0) {
            dialog.setMessage(activity.getString(descriptionRes));
        }
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static dialogs.LoadingDialog showProgress(android.app.Activity activity, int titleRes, int descriptionRes) {
        return showLoadingDialog(activity, titleRes, descriptionRes);
    }

    // A bottom sheet with OK and cancel; OK runs the task.
    public static void showConfirmDialog(app.base.BaseActivity activity, String title, String message, session.AppActionTask onConfirm) {
        new com.welnora.installer.ui.bottomsheet.BottomSheetAlert(title, message, true, onConfirm, 0x30).show(activity.getFragmentHost(), "");
    }

    public static void shareApk(android.content.Context context, com.welnora.installer.model.AppNode node) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType(com.welnora.installer.model.AppNode.MIME_TYPE);
        intent.putExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri.fromFile(new java.io.File(node.getApkPath())));
        context.startActivity(android.content.Intent.createChooser(intent, node.getName()).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
