/*
 * Covers installing a file picked through the app's own file picker, opened from the toolbar. pick
 * drives the whole round trip: it builds MainMenu, opens the picker, walks the list to the file,
 * and hands the picker's result back to MainMenu. HeldSession's static lists record the files
 * written and the sessions committed, so they and the app singletons are reset before each test.
 * The bundle test also checks that the OBB entry is moved under Android/obb and that the unpacked
 * copy in the cache is removed after a successful install.
 */
package com.welnora.installer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;
import android.widget.ListView;

import com.welnora.installer.TestDevice;
import com.welnora.installer.TestDevice.HeldSession;
import com.welnora.installer.override.FilePickerActivity;
import com.welnora.installers.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Issues 7 and 13: the toolbar's browse action opens the app's file picker, and the picked APK or bundle is installed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HeldSession.class)
public class MainMenuPickInstallTest {
    /**
     * Storage root reported by TestDevice with access held; picked files and the OBB destination
     * are resolved against it.
     */
    private File storage;

    @Before
    public void device() {
        // HeldSession records into static lists, so without clearing them one test's writes would
        // count in the next test's size checks.
        HeldSession.COMMITTED.clear();
        HeldSession.WRITTEN.clear();
        TestDevice.resetSingletons();
        storage = TestDevice.storage(true);
    }

    @Test
    public void pickedApkIsInstalled() throws Exception {
        File apk = TestDevice.apk(new File(storage, "Download"), "picked.apk");
        pick(apk);
        TestDevice.idleUntil(() -> HeldSession.COMMITTED.size() == 1);
        assertEquals("[picked.apk]", HeldSession.WRITTEN.toString());
    }

    @Test
    public void pickedBundleWritesItsFittingSplitsAndMovesItsObb() throws Exception {
        // An .xapk here is a plain zip archive built in the test storage's Download folder.
        File bundle = new File(storage, "Download/game.xapk");
        bundle.getParentFile().mkdirs();
        // The same APK bytes go into every split entry, so only the entry names tell them apart.
        byte[] apk = Files.readAllBytes(TestDevice.APK.toPath());
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(bundle))) {
            // The test APK is unsigned, so only the splits whose names fit the device pass.
            for (String name : new String[] {"base.apk", "config.en.apk", "config.xx.apk"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(apk);
            }
            // A one-byte OBB entry is enough to check that it gets moved; its contents are never
            // read.
            zip.putNextEntry(new ZipEntry("main.1.com.welnora.installers.obb"));
            zip.write(1);
        }
        Activity menu = pick(bundle);
        TestDevice.idleUntil(() -> HeldSession.COMMITTED.size() == 1);
        // Of the three APK entries only config.en.apk reaches the session.
        assertEquals("[config.en.apk]", HeldSession.WRITTEN.toString());
        assertTrue(new File(storage, "Android/obb/com.welnora.installers/main.1.com.welnora.installers.obb").exists());
        // The bundle is unpacked into the cache under its file name plus _files, and the directory
        // exists while the install is pending.
        File unpacked = new File(menu.getCacheDir(), "game.xapk_files");
        assertTrue(unpacked.isDirectory());

        HeldSession.result(new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        // After a success result the unpacked directory is deleted while the picked bundle itself
        // stays in place.
        assertFalse(unpacked.exists());
        assertTrue(bundle.exists());
    }

    /** Opens the picker from the toolbar, walks from the storage root to the file and taps it. */
    private Activity pick(File file) {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        // Lets the screen's start-up work run; a rate dialog may come up, and dismissing it keeps
        // it from sitting over the screen during the steps below.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rate = ShadowDialog.getLatestDialog();
        if (rate != null) {
            rate.dismiss();
        }
        menu.onOptionsItemSelected(new RoboMenuItem(R.id.action_browse));
        // The picker is started for a result, and its intent is reused both to build the picker
        // and to route the result back.
        IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, started.intent).setup().get();
        // Finds the first ListView in the picker's window, which the walk below uses to go from
        // the storage root to the file.
        ListView list = TestDevice.first(picker.getWindow().getDecorView(), ListView.class);
        // Taps the parent folder, then the file, so the file must lie one folder below the root
        // the picker opens at.
        click(list, file.getParentFile().getName());
        click(list, file.getName());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Collections.singletonList(file.getPath()),
                shadowOf(picker).getResultIntent().getStringArrayListExtra("filePaths"));
        // Returns the picker's result to MainMenu as the system would, which starts the install
        // the tests then wait on.
        shadowOf(menu).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return menu;
    }

    /**
     * Taps the first row whose text contains the name, so a name that also appears within an
     * earlier row would match that row instead. Idling afterwards lets the list refresh before the
     * next tap.
     */
    private static void click(ListView list, String name) {
        shadowOf(list).clickFirstItemContainingText(name);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
