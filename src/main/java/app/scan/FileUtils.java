/*
 * Static helpers grouped by the screens that use them: start-up checks, main-screen dialogs and
 * store links, backup file names, and file handling around installs. The one shared state is
 * bundleCache. extractBundle sets it and deleteFile reads it, so clean-up does nothing until an
 * extraction has run in this process.
 */
package app.scan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;
import app.bottomsheet.PolicyType;
import com.welnora.installer.AdsAppBase;
import com.welnora.installer.model.AppNode;
import com.welnora.installer.ui.bottomsheet.BottomSheetAlert;
import com.welnora.installer.ui.bottomsheet.PdfViewer;
import com.welnora.installers.R;
import androidx.appcompat.app.AlertDialog;
import dialogs.LoadingDialog;
import kotlin.io.FilesKt;
import session.AppActionTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** File, dialog and intent helpers shared by the screens. */
public final class FileUtils {

    private FileUtils() {
    }

    // --- start, splash, push ---
    // Storage access as each API level grants it: all-files access from API 30, the storage permission below.
    public static boolean hasStoragePermission(Context context) {
        // From API 30 the write permission no longer grants broad file access, so the all-files
        // check takes its place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED;
    }

    // True while an app-open ad is on screen.
    public static boolean isShowingAds(Context context) {
        // The manager lives on the AdsAppBase application object. Any other application class, or
        // a null manager, counts as no ad showing.
        Context app = context.getApplicationContext();
        return app instanceof AdsAppBase
                && ((AdsAppBase) app).appOpenAdManager != null
                && ((AdsAppBase) app).appOpenAdManager.showing;
    }

    // Purchases need the store app on the device.
    public static boolean isBillingSupported(Context context) {
        try {
            // Only the store package's presence is tested, with flags 0; NameNotFoundException
            // means the package is absent and gives false.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // There is no separate pro edition: premium comes only from the saved purchase (AppPreferences).
    public static boolean isProUser(Context context) {
        return false;
    }

    // Shows a bundled document (privacy policy, terms) in a sheet.
    public static void openPolicy(Activity activity, PolicyType type) {
        // The activity must be a BaseActivity for the fragment-manager cast; the constant's name,
        // such as PRIVACY, becomes the fragment tag.
        new PdfViewer(type).show(((BaseActivity) activity).getSupportFragmentManager(), type.name());
    }

    // The string resId as the given locale has it.
    public static String getLocalizedString(Context context, Locale locale, int resId) {
        // A copy of the configuration is changed, so the context's own locale is left alone; the
        // string is read through a context built for the copy.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config).getString(resId);
    }

    // Starts the launch activity of the given package, if it has one.
    public static void launchPackage(Context context, String packageName) {
        // The intent is null for packages without a launcher activity, so such packages are
        // skipped silently.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    // --- main screen ---
    // Feedback dialog: the typed text goes into a mail to the feedback address.
    public static void sendFeedback(Activity activity) {
        // Reuses the generic actions layout; only this dialog makes the feedback field visible.
        AlertDialog alert = actionDialog(activity, R.string.send_feedback, R.string.feedback_message, R.string.send,
                R.string.cancel);
        EditText input = alert.findViewById(R.id.etFeedback);
        input.setVisibility(View.VISIBLE);
        alert.findViewById(R.id.btnOkay).setOnClickListener(new FeedbackClickListener(input, alert, activity));
        alert.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissListener(alert, 1));
        alert.show();
    }

    // Exit dialog: exit finishes the activity, cancel keeps it.
    public static void showExitDialog(Activity activity) {
        AlertDialog alert = actionDialog(activity, R.string.exit_title, R.string.exit_message, R.string.exit,
                R.string.cancel);
        alert.findViewById(R.id.btnOkay).setOnClickListener(new RatingDialogClickListener(alert, activity, 2));
        alert.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissListener(alert, 2));
        alert.show();
    }

    // A dialog_actions dialog with its title, message and the texts of its two buttons.
    public static AlertDialog actionDialog(Activity activity, int title, int message, int okay, int cancel) {
        AlertDialog alert = new AlertDialog(activity);
        alert.setView(activity.getLayoutInflater().inflate(R.layout.dialog_actions, null, false));
        ((TextView) alert.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) alert.findViewById(R.id.tvDescription)).setText(message);
        ((Button) alert.findViewById(R.id.btnOkay)).setText(okay);
        ((Button) alert.findViewById(R.id.btnCancel)).setText(cancel);
        // Returned without being shown, so callers can attach their click listeners first and show
        // it themselves.
        return alert;
    }

    // The store's page of the given package: the store app, else the store's web page.
    public static void openStoreListing(Activity activity, String packageName) {
        try {
            // The store app's scheme is tried first. If no activity handles it,
            // ActivityNotFoundException sends the user to the web page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    // --- backups ---

    /** The string resId in the given language (null or empty: the context's own). */
    public static String getLocalizedString(int resId, Context context, String language) {
        // A null or empty language skips building a Locale; "de", for example, goes through the
        // Locale overload as new Locale("de").
        if (language == null || language.isEmpty()) {
            return context.getString(resId);
        }
        return getLocalizedString(context, new Locale(language), resId);
    }

    /** File name of an app's APK copy, "<name>;<package>;<version>.apk" (the form AppNode parses). */
    public static String buildFileName(AppNode node) {
        // For example, name Notes, package org.example.notes and version 2.1 give
        // Notes;org.example.notes;2.1.apk. A null part appears as the text null.
        return node.getName() + ";" + node.getPackageName() + ";" + node.getVersionName() + ".apk";
    }

    /** Archive name of an app's backup: name, version and package, extension bap. */
    public static String getBackupFileName(AppNode node) {
        // Each run of path-unsafe characters or whitespace in the joined text becomes one
        // underscore. For example, "My App", "1.0/beta", "com.a" gives My_App_1.0_beta_com.a.bap.
        return (node.getName() + "_" + node.getVersionName() + "_" + node.getPackageName()).replaceAll("[\\\\/:*?\"<>|\\s]+", "_") + ".bap";
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Drawables without an intrinsic size report -1, a colour for instance. Each side is
        // clamped to at least 1 so createBitmap gets a valid size.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    // --- apk files and installs ---
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

    public static FileType getFileType(String fileName) {
        // The suffix match is case-sensitive, so "app.APK" is OTHER. ".bapx" needs its own test
        // because it does not end with ".bap".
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
    private static File bundleCache;

    // Unzips a .xapk/.apks/.sapk bundle into a folder of the cache; null when it cannot be read.
    public static File extractBundle(Context context, String bundlePath) {
        // Set on every call so deleteFile can find the folder later.
        bundleCache = context.getCacheDir();
        // For example, game.xapk unpacks into cache/game.xapk_files; deleteFile rebuilds the same
        // name from the path.
        File folder = new File(bundleCache, new File(bundlePath).getName() + "_files");
        // mkdirs returns false if the folder already exists. A repeat extraction then writes over
        // files of the same name.
        folder.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(bundlePath))) {
            byte[] buffer = new byte[16384];
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                File out = new File(folder, entry.getName());
                // Directory entries are skipped because each file makes its own parent folders,
                // which also covers archives that have no directory entries.
                if (entry.isDirectory()) {
                    continue;
                }
                out.getParentFile().mkdirs();
                try (FileOutputStream os = new FileOutputStream(out)) {
                    // read returns -1 at the end of the current entry, which ends only that
                    // entry's copy; the outer loop then moves to the next entry.
                    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                        os.write(buffer, 0, n);
                    }
                }
            }
            // The folder is returned only after every entry is copied. An I/O error part way
            // returns null and leaves the files copied so far.
            return folder;
        } catch (IOException e) {
            return null;
        }
    }

    public static File getObbFolder(String packageName) {
        // Creates external storage/Android/obb/package if missing; the folder is returned whether
        // or not mkdirs succeeded.
        File folder = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + packageName);
        folder.mkdirs();
        return folder;
    }

    public static void moveToFolder(File file, File folder) {
        file.renameTo(new File(folder, file.getName()));
    }

    // Clean-up after an install result (InstallReceiver passes the installed file's APK_PATH): removes the
    // folder that extractBundle unpacked that bundle into, if there is one; the user's file stays.
    public static void deleteFile(String path) {
        // Nothing is removed until extractBundle has set bundleCache in this process; the folder
        // name is built the same way from the path's file name.
        if (bundleCache != null) {
            FilesKt.deleteRecursively(new File(bundleCache, new File(path).getName() + "_files"));
        }
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static String formatSize(Context context, long bytes) {
        // The platform formatter picks the unit and the locale's number style; 1500000 bytes, for
        // example, shows as about 1.5 MB.
        return Formatter.formatFileSize(context, bytes);
    }

    public static LoadingDialog showLoadingDialog(Activity activity, int titleRes, int descriptionRes) {
        LoadingDialog dialog = new LoadingDialog(activity);
        // 0 means no resource, so each text is set only when an ID is given.
        if (titleRes != 0) {
            dialog.setTitle(titleRes);
        }
        if (descriptionRes != 0) {
            dialog.setMessage(activity.getString(descriptionRes));
        }
        // Not cancelable, so back and outside taps leave it up; the caller must dismiss the
        // returned dialog.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    // A bottom sheet with OK and cancel; OK runs the task.
    public static void showConfirmDialog(BaseActivity activity, String title, String message, AppActionTask onConfirm) {
        // Shown through the activity's support fragment manager, which is why a BaseActivity is
        // needed.
        new BottomSheetAlert(title, message, true, onConfirm, 0x30).show(activity.getSupportFragmentManager(), "");
    }

    public static void shareApk(Context context, AppNode node) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(AppNode.MIME_TYPE);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(node.getApkPath())));
        // The chooser is titled with the app's name; NEW_TASK lets a context that is not an
        // activity start it.
        context.startActivity(Intent.createChooser(intent, node.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
