/*
 * Static helpers that set up the Robolectric device for a test. They mount storage and set
 * all-files access, place APK and archive files, register installed apps, capture installer
 * sessions, idle the main looper and search view trees. Tests call resetSingletons first so that
 * process-wide holders are rebuilt against the current application, then build their fixtures.
 */
package com.welnora.installer;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The device the tests run on: shared storage, all-files access, installed apps and APK files. */
public final class TestDevice {

    /** A real APK archive: the app's own resource package, built by aapt. */
    public static final File APK = new File(System.getProperty("testApk"));

    private TestDevice() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Drops the app's process singletons, which would keep the previous test's application
     *  (Surefire runs the tests of a class in one process). */
    public static void resetSingletons() {
        // The kind follows each holder's position in the array, from 0 to 3, so reordering the
        // array would give a holder another kind's initializer.
        int kind = 0;
        for (app.scan.ProviderSelector holder : new app.scan.ProviderSelector[] {app.scan.AppScanner.ZERO_RANGE,
                app.scan.AppPreferences.Companion, app.installer.InstallViewModel.companion, appinstall.AppPackageManager.COMPANION}) {
            // A fresh initializer plus a null value makes the next read rebuild the instance
            // against the current application.
            holder.initializer = new app.scan.ProviderSelector(kind++).initializer;
            holder.value = null;
        }
    }

    /** Mounts shared storage; with {@code allFilesAccess} the app also holds MANAGE_EXTERNAL_STORAGE. */
    public static File storage(boolean allFilesAccess) {
        ShadowEnvironment.addExternalDir("sdcard");
        Context context = context();
        // Maps this process's uid to the app's package, so the op mode set below is found for that
        // uid and package pair.
        shadowOf(context.getPackageManager()).setPackagesForUid(Process.myUid(), context.getPackageName());
        // MODE_ERRORED stands for denied all-files access, so tests can cover both the granted and
        // the denied path.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), context.getPackageName(),
                allFilesAccess ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        return Environment.getExternalStorageDirectory();
    }

    /** Copies the test APK to {@code dir/name}. */
    public static File apk(File dir, String name) throws Exception {
        // Creates any missing folders, so callers can pass a new nested directory.
        dir.mkdirs();
        File file = new File(dir, name);
        // REPLACE_EXISTING lets a test call this twice for the same name without failing.
        Files.copy(APK.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    /** Writes a backup archive at {@code file} that holds only its manifest.json, with min SDK 21. */
    public static File archive(File file, String name, String packageName, String versionName, String versionCode)
            throws Exception {
        file.getParentFile().mkdirs();
        // Closing the stream writes the zip's central directory; without it the archive could not
        // be read.
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(file))) {
            zip.putNextEntry(new java.util.zip.ZipEntry("manifest.json"));
            // Every value, including the version code and min SDK, is written as a JSON string.
            zip.write(new org.json.JSONObject().put("name", name).put("min_sdk_version", "21").put("package_name", packageName)
                    .put("version_name", versionName).put("version_code", versionCode).toString().getBytes("UTF-8"));
        }
        return file;
    }

        /** Installs a user app with a launcher activity, whose APK file is a copy of the test APK. */
    public static PackageInfo install(String packageName, String label, String version) throws Exception {
        Context context = context();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = label;
        info.applicationInfo.nonLocalizedLabel = label;
        // For example, install("a.b", "B", "1.0") copies the APK to files/a.b/base.apk and
        // registers the launcher activity a.b.Main.
        info.applicationInfo.sourceDir = apk(new File(context.getFilesDir(), packageName), "base.apk").getPath();
        info.applicationInfo.publicSourceDir = info.applicationInfo.sourceDir;
        shadowOf(context.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        // The launcher intent is tied to this package, so only queries for this package's
        // MAIN/LAUNCHER activity return it. No system flag is set, so the app counts as a user
        // app.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), launcher);
        return info;
    }

    /** A PackageInstaller session whose commit waits for the installer's result, as on a device
     *  (Robolectric's answers at once, without a status): the test sends it with {@link #result}. */
    @org.robolectric.annotation.Implements(android.content.pm.PackageInstaller.Session.class)
    public static class HeldSession extends org.robolectric.shadows.ShadowPackageInstaller.ShadowSession {
        /**
         * These lists are static, so entries from earlier sessions in the process stay in them.
         */
        public static final java.util.List<android.content.IntentSender> COMMITTED = new java.util.ArrayList<>();
        public static final java.util.List<String> WRITTEN = new java.util.ArrayList<>();

        @org.robolectric.annotation.Implementation
        @Override
        protected java.io.OutputStream openWrite(String name, long offset, long length) throws java.io.IOException {
            WRITTEN.add(name);
            return super.openWrite(name, offset, length);
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected void commit(android.content.IntentSender statusReceiver) {
            // Records the status receiver instead of answering, so the install stays pending until
            // result is called.
            COMMITTED.add(statusReceiver);
        }

        /** The installer's answer to the last commit: {@code extras} carry EXTRA_STATUS and the rest. */
        public static void result(Intent extras) throws Exception {
            // At least one commit must have happened, or get throws IndexOutOfBoundsException. The
            // extras go out as the fill-in intent with code 0.
            COMMITTED.get(COMMITTED.size() - 1).sendIntent(context(), 0, extras, null, null);
            // Runs the main looper so that the receiver handles the status before the test goes
            // on.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until {@code done} holds (background work posts back to it), for at most 10 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms make the 10 second limit. A timeout does not throw, so the caller
        // must assert on the condition afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Idles once more, so work posted by the final round runs even when done already held.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under view that shows text. */
    public static View find(View view, String text) {
        // A depth-first search that checks the view before its children; contentEquals compares
        // the characters, whatever CharSequence type the view holds.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop runs only for ViewGroups, so a leaf that does not match returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view under view of the given class. */
    public static <T extends View> T first(View view, Class<T> type) {
        // The root view itself can match, before any child is searched.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the TextView id under view. */
    public static String text(View view, int id) {
        // Throws NullPointerException when no view has the id, and ClassCastException when that
        // view is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
