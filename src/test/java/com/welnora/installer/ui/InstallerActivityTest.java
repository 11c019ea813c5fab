/*
 * Opens InstallerActivity with an ACTION_VIEW intent on a file, the way another app would hand it
 * over. For a plain APK the card shows the file name, package and formatted size. Its install
 * button writes the file into the session shadow HeldSession, and a success result raises a toast
 * and closes the screen. For a backup archive the card shows the name, package and version stored
 * inside it.
 */
package com.welnora.installer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.TextView;

import com.welnora.installer.TestDevice;
import com.welnora.installer.TestDevice.HeldSession;
import com.welnora.installers.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An APK opened from another app shows its card, installs, and the screen closes on the result. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HeldSession.class)
public class InstallerActivityTest {

    @Test
    public void openedApkInstallsAndCloses() throws Exception {
        // The file sits in the Download folder under the test storage root, and its name becomes
        // the card title.
        File apk = TestDevice.apk(new File(TestDevice.storage(true), "Download"), "shared.apk");
        InstallerActivity activity = Robolectric.buildActivity(InstallerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(apk))).setup().get();
        TextView name = activity.findViewById(R.id.app_name);
        // The card is filled in off the main thread, so the test idles until the name view has
        // text before reading any field.
        TestDevice.idleUntil(() -> name.length() > 0);
        assertEquals("shared.apk", name.getText().toString());
        assertEquals("com.welnora.installers", text(activity, R.id.apk_package));
        // Formatting the size the same way the screen does keeps the comparison independent of
        // locale and units.
        assertEquals(Formatter.formatFileSize(activity, apk.length()), text(activity, R.id.apk_size));
        // The test APK is this app's own package, which is installed.
        assertEquals(activity.getString(R.string.update_app), text(activity, R.id.btnInstall));

        activity.findViewById(R.id.btnInstall).performClick();
        // COMMITTED gets one entry once the session is committed, and WRITTEN lists the names of
        // the files written into it.
        TestDevice.idleUntil(() -> HeldSession.COMMITTED.size() == 1);
        assertEquals("[shared.apk]", HeldSession.WRITTEN.toString());
        // Delivers a success status as the installer's result; the toast names the file that was
        // installed.
        HeldSession.result(new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        assertEquals("shared.apk Installed successfully", ShadowToast.getTextOfLatestToast());
        // The screen closes after the result rather than during it, so the test idles until
        // isFinishing turns true.
        TestDevice.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openedBackupArchiveShowsItsDetails() throws Exception {
        File archive = new File(new File(TestDevice.storage(true), "Download"), "saved.bhp");
        // Writes an archive holding the app name, the package, an empty version name and the
        // version code 7.
        TestDevice.archive(archive, "Saved", "com.example.saved", "", "7");
        InstallerActivity activity = Robolectric.buildActivity(InstallerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(archive))).setup().get();
        TestDevice.idleUntil(() -> text(activity, R.id.app_name).length() > 0);
        assertEquals("Saved", text(activity, R.id.app_name));
        assertEquals("com.example.saved", text(activity, R.id.apk_package));
        // An empty version name falls back to the version code, as the APK-files scan does.
        assertEquals("7", text(activity, R.id.apk_version));
    }

    /**
     * Reads a TextView's text by id, for comparing the card fields as plain strings.
     */
    private static String text(InstallerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
