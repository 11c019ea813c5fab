/*
 * Runs BackupServiceBase the way the system would, from the service-start intents that MainMenu's
 * backup and cancel buttons produce. It checks the archives written, the progress sheet and
 * notification, and the end summary. Setup installs three example apps and waits for four rows,
 * the three plus this app. request checks rows by label and returns the queued start intent.
 * backUp feeds that intent to a built service and waits until the companion's shared BackupState
 * reports finished. Summaries are read from that state or from the sheet's status line.
 */
package com.zenvevia.restore;

import static com.welnora.installer.TestDevice.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.backup.BackupState;
import app.progress.ProgressReceiver;
import app.scan.AppScanner;

import com.welnora.installer.TestDevice;
import com.welnora.installer.model.AppNode;
import com.welnora.installer.ui.MainMenu;
import com.welnora.installers.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** Backing up the selected apps through BackupServiceBase, following and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class BackupServiceBaseTest {
    private MainMenu activity;
    private File folder;

    @Before
    public void start() throws Exception {
        TestDevice.resetSingletons();
        // The folder the backups are expected in, under the storage root.
        folder = new File(TestDevice.storage(true), "Apk Installer Backups");
        TestDevice.install("com.example.one", "One", "1.0");
        TestDevice.install("com.example.two", "Two", "2.0");
        TestDevice.install("com.example.three", "Three", "3.0");
        activity = Robolectric.buildActivity(MainMenu.class).setup().get();
        TestDevice.idleUntil(() -> ((ViewGroup) activity.findViewById(R.id.rc)).getChildCount() == 4);
    }

    /** Selects the rows of the given apps and taps the backup button: the service start it asks for. */
    private Intent request(String... names) {
        ViewGroup rc = activity.findViewById(R.id.rc);
        for (int i = 0; i < rc.getChildCount(); i++) {
            String name = text(rc.getChildAt(i), R.id.app_name);
            if (java.util.Arrays.asList(names).contains(name)) {
                rc.getChildAt(i).findViewById(R.id.checkBox).performClick();
            }
        }
        activity.findViewById(R.id.btnBackupSelected).performClick();
        return shadowOf(activity).getNextStartedService();
    }

    /** Backs up the given apps, running the service as the system does. */
    private ServiceController<BackupServiceBase> backUp(String... names) throws Exception {
        // startCommand(0, 1) delivers the request with no flags and start id 1; later starts to
        // the same service use higher ids.
        ServiceController<BackupServiceBase> service = Robolectric.buildService(BackupServiceBase.class, request(names)).create().startCommand(0, 1);
        TestDevice.idleUntil(() -> BackupServiceBase.Companion.getBackupState().getFinished());
        return service;
    }

    private String sheetStatus() {
        // Reads the status line from the progress sheet's window; the sheet must already be
        // showing.
        return text(activity.getProgressDialog().getDialog().getWindow().getDecorView(), R.id.tvStatus);
    }

    @Test
    public void backsUpTwoAppsWithSheetAndNotification() throws Exception {
        File split = TestDevice.apk(new File(activity.getFilesDir(), "com.example.one"), "split_config.en.apk");
        // Adds a split APK to One's package info, so its archive must also carry
        // split_config.en.apk.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo("com.example.one").applicationInfo.splitSourceDirs = new String[] {split.getPath()};
        ServiceController<BackupServiceBase> service = backUp("One", "Two");
        String[] files = folder.list();
        // The order of File.list is not guaranteed, so the names are sorted before comparing;
        // files[0] is then One's archive.
        java.util.Arrays.sort(files);
        assertEquals("[One_1.0_com.example.one.bap, Two_2.0_com.example.two.bap]", java.util.Arrays.toString(files));
        try (ZipFile zip = new ZipFile(new File(folder, files[0]))) {
            for (String entry : new String[] {"base.apk", "split_config.en.apk", "manifest.json", "icon.png"}) {
                assertTrue(entry, zip.getEntry(entry) != null);
            }
        }
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getNotification(BackupServiceBase.Companion.getNotificationId());
        // The notification keeps the index of the last app handled, 2 of 2.
        assertEquals("Backing up app 2 of 2", shadowOf(notification).getContentTitle());
        assertTrue(sheetStatus().startsWith("Backup ended: 2 of 2"));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void sheetFollowsAndCancelsTheBackup() throws Exception {
        BackupState state = new BackupState();
        state.message = "One";
        state.max = 4;
        state.progress = 1;
        // A state with progress 1 of max 4 must show as 25% on the sheet.
        activity.sendBroadcast(new Intent("BackupUpdateReceiver").putExtra("BACKUP_STATUS", state));
        TestDevice.idleUntil(() -> true);
        View sheet = activity.getProgressDialog().getDialog().getWindow().getDecorView();
        assertEquals("One", text(sheet, R.id.tvStatus));
        assertEquals("25%", text(sheet, R.id.tvProgressNumber));
        sheet.findViewById(R.id.btnCancel).performClick();
        Intent stop = shadowOf(activity).getNextStartedService();
        // Cancel does not stop the service directly; it queues a start carrying STOP_SERVICE.
        assertTrue(stop.getBooleanExtra("STOP_SERVICE", false));
        BackupServiceBase service = Robolectric.buildService(BackupServiceBase.class, stop).create().startCommand(0, 1).get();
        // A stop request with no backup running still marks the state finished and stops the
        // service.
        assertTrue(BackupServiceBase.Companion.getBackupState().getFinished());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void notificationCancelStopsTheService() throws Exception {
        backUp("One");
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getNotification(BackupServiceBase.Companion.getNotificationId());
        // The notification's first action is its cancel, sent like a user tap.
        notification.actions[0].actionIntent.send();
        TestDevice.idleUntil(() -> true);
        assertTrue(shadowOf(activity).getNextStartedService().getBooleanExtra("STOP_SERVICE", false));
    }

    @Test
    public void aSecondRequestJoinsTheRunningBackup() throws Exception {
        ServiceController<BackupServiceBase> service = Robolectric.buildService(BackupServiceBase.class, request("One", "Two")).create().startCommand(0, 1);
        // A second start with id 2 while the first run is going adds Three to that run, so the
        // summary counts 3 of 3.
        service.withIntent(request("Three")).startCommand(0, 2);
        TestDevice.idleUntil(() -> BackupServiceBase.Companion.getBackupState().getFinished());
        assertEquals(3, folder.list().length);
        assertEquals("Backup ended: 3 of 3 apps backed up, 0 of 3 not backed up", BackupServiceBase.Companion.getBackupState().message);
    }

    @Test
    public void aBackupAfterAnEndedRunCountsOnlyItsOwnApps() throws Exception {
        // Destroying the first service ends its run, so the next run's summary counts only Three:
        // 1 of 1.
        backUp("One", "Two").destroy();
        backUp("Three");
        assertEquals(3, folder.list().length);
        assertEquals("Backup ended: 1 of 1 apps backed up, 0 of 1 not backed up", BackupServiceBase.Companion.getBackupState().message);
    }

    @Test
    public void theScreenTakesTheBackupStatusOnlyWhileItIsShown() {
        ActivityController<MainMenu> screen = Robolectric.buildActivity(MainMenu.class).setup();
        // Two pause and resume cycles must leave exactly one receiver: resume registers it and
        // pause removes it, with no duplicates left behind.
        screen.pause().resume().pause().resume();
        assertEquals(1, progressReceivers(screen.get()));
        screen.pause();
        assertEquals(0, progressReceivers(screen.get()));
    }

    private static long progressReceivers(MainMenu screen) {
        // Counts only ProgressReceivers registered on this activity's base context, ignoring other
        // receivers and contexts.
        return shadowOf(screen.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.context == screen.getBaseContext() && wrapper.broadcastReceiver instanceof ProgressReceiver).count();
    }

    @Test
    public void aFailedAppCountsInTheSummary() throws Exception {
        // Without Two's base.apk its copy fails, giving 1 of 2 backed up and 1 of 2 not.
        new File(TestDevice.context().getFilesDir(), "com.example.two/base.apk").delete();
        backUp("One", "Two");
        assertEquals("Backup ended: 1 of 2 apps backed up, 1 of 2 not backed up", BackupServiceBase.Companion.getBackupState().message);
        // The failed copy leaves no archive that the APK-files tab would list.
        assertEquals("[One_1.0_com.example.one.bap]", java.util.Arrays.toString(folder.list()));
    }

    @Test
    public void cancelStopsTheWritingAndKeepsNoPartOfTheAppBeingWritten() throws Exception {
        // One's APK is a pipe that gives its bytes only when the test writes them: an app slow to read.
        File slow = new File(TestDevice.context().getFilesDir(), "com.example.one/base.apk");
        slow.delete();
        // mkfifo must be available on the host and exit with 0. Reading the pipe blocks until
        // bytes are written to it.
        assertEquals(0, new ProcessBuilder("mkfifo", slow.getPath()).start().waitFor());
        ServiceController<BackupServiceBase> service = Robolectric.buildService(BackupServiceBase.class, request("One", "Two", "Three")).create().startCommand(0, 1);
        // Waits until One's archive is open and the sheet is showing, so the cancel arrives in the
        // middle of writing.
        TestDevice.idleUntil(() -> new File(folder, "One_1.0_com.example.one.bap").exists() && activity.getProgressDialog() != null);
        // One is being written: its archive is open, waiting for the APK's bytes.
        assertTrue(new File(folder, "One_1.0_com.example.one.bap").exists());
        activity.getProgressDialog().getDialog().findViewById(R.id.btnCancel).performClick();
        // The cancel intent reaches the same running service as start id 2.
        service.withIntent(shadowOf(activity).getNextStartedService()).startCommand(0, 2);
        // Writing the bytes unblocks the reader, so the backup can act on the cancel.
        Files.write(slow.toPath(), Files.readAllBytes(TestDevice.APK.toPath()));
        TestDevice.idleUntil(() -> BackupManager.getStatus().isCompleted());
        // A pause in real time, since idling the looper does not advance threads outside it.
        Thread.sleep(600);
        TestDevice.idleUntil(() -> true);
        // Neither One's partial archive nor archives for Two and Three are left, and all three
        // count as not backed up.
        assertEquals("[]", java.util.Arrays.toString(folder.list()));
        assertEquals("Backup ended: 0 of 3 apps backed up, 3 of 3 not backed up", sheetStatus());
    }

    @Test
    public void theApkFilesScanFindsTheBackup() throws Exception {
        backUp("Two");
        ArrayList<AppNode> found = new ArrayList<>();
        // The scan reads the label, package and version back from the backup archive.
        new AppScanner(activity).scanDirectory(folder, found);
        assertEquals(1, found.size());
        assertEquals("Two", found.get(0).getName());
        assertEquals("com.example.two", found.get(0).getPackageName());
        assertEquals("2.0", found.get(0).getVersionName());
    }
}
