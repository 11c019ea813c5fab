/*
 * Drives the permission screen from missing storage access to granted access. The grant button
 * first sends the user to the system's all-files-access settings page while the screen stays open.
 * Once access is reported as held, a pause and resume stands in for coming back from settings. The
 * screen then opens MainMenu, finishes, and records both the backup folder path and the granted
 * flag in the app's preferences.
 */
package com.welnora.installer.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.provider.Settings;

import app.scan.AppPreferences;

import com.welnora.installer.TestDevice;
import com.welnora.installer.ui.MainMenu;
import com.welnora.installers.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Granting storage access creates the backup folder and leads on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {

    @Test
    public void grantingAccessCreatesBackupFolderAndOpensMainMenu() {
        // Starts with storage access reported as not held, so tapping grant must lead to the
        // settings page rather than straight on.
        TestDevice.storage(false);
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class).setup();
        PermissionsActivity screen = controller.get();
        screen.findViewById(R.id.btnGrant).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(screen).getNextStartedActivity().getAction());
        assertFalse(screen.isFinishing());

        // The user allows access in the system settings and comes back.
        TestDevice.storage(true);
        // The pause and resume is the only signal of the return from settings, so the access check
        // has to run again on resume for the assertions below to pass.
        controller.pause().resume();
        assertEquals(MainMenu.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        SharedPreferences prefs = ((AppPreferences) AppPreferences.Companion.get(screen)).preferences;
        // The empty default makes a missing preference fail the endsWith check with the value
        // shown as the message.
        String folder = prefs.getString("BackupFolder", "");
        assertTrue(folder, folder.endsWith("Apk Installer Backups"));
        assertTrue(new File(folder).isDirectory());
        assertTrue(prefs.getBoolean("PERMISSIONS_GRANTED", false));
    }
}
