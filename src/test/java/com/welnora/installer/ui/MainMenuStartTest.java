/*
 * Starts MainMenu with storage access held and checks three things it does on its own. It asks for
 * notification permission only while notifications are off. It creates the backup folder saved in
 * preferences. Its drawer's privacy item opens a dialog showing the policy text.
 */
package com.welnora.installer.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import app.scan.AppPreferences;

import com.welnora.installer.TestDevice;
import com.welnora.installers.R;

import drawer.DrawerItem;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: the notification permission, storage access on resume, the policy from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuStartTest {

    /**
     * Access is set before the screen is built, so the screen starts with storage access held.
     */
    private static MainMenu start() {
        TestDevice.storage(true);
        return Robolectric.buildActivity(MainMenu.class).setup().get();
    }

    @Test
    public void asksForNotificationsOnlyWhileTheyAreOff() {
        // Notifications are on by default, so the first screen requests no permission.
        assertNull(shadowOf(start()).getLastRequestedPermission());
        shadowOf(TestDevice.context().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // A second screen is started after notifications are turned off, because the request is
        // made during start-up.
        ShadowActivity.PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        // 2524 is the request code the screen passes with its permission request.
        assertEquals(2524, request.requestCode);
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"}, request.requestedPermissions);
    }

    @Test
    public void mainScreenWithAccessCreatesTheChosenBackupFolder() {
        File chosen = new File(TestDevice.storage(true), "My backups");
        SharedPreferences prefs = ((AppPreferences) AppPreferences.Companion.get(TestDevice.context())).preferences;
        // commit writes synchronously, so the folder path is saved before the screen reads it
        // during start-up.
        prefs.edit().putString("BackupFolder", chosen.getPath()).commit();
        start();
        // The chosen path is kept as it is, not replaced by a default, and the folder is created
        // on disk.
        assertEquals(chosen.getPath(), prefs.getString("BackupFolder", ""));
        assertTrue(chosen.isDirectory());
    }

    @Test
    public void drawerPrivacyItemShowsThePolicy() {
        // Idling lets the dialog the drawer item posts show before it is read as the latest
        // dialog.
        start().handleNavigationItem(DrawerItem.PRIVACY);
        shadowOf(Looper.getMainLooper()).idle();
        TextView document = ShadowDialog.getLatestDialog().findViewById(R.id.tvDocument);
        assertTrue(document.getText().toString().startsWith("Privacy policy"));
    }
}
