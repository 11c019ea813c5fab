/*
 * Checks the installed-apps page of MainMenu: which user apps it lists, how the row and header
 * checkboxes fill the backup button, and what each row-menu item starts. open installs two example
 * apps before building the menu and waits for the list to fill. It then takes one started activity
 * off the queue, so later reads see only what the test itself triggers. Row actions are checked as
 * a started activity, as a started service carrying a BackupNode, or as a dialog. The folder test
 * makes a full round trip through FilePickerActivity, then runs BackupServiceBase to see where the
 * archive lands.
 */
package com.zenvevia.restore;

import static com.welnora.installer.TestDevice.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.backup.BackupNode;

import com.welnora.installer.TestDevice;
import com.welnora.installer.override.FilePickerActivity;
import com.welnora.installer.ui.MainMenu;
import com.welnora.installers.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The installed-apps tab lists the user apps, selects them and runs each row action. */
@RunWith(RobolectricTestRunner.class)
public class BackupAppsFragmentTest {
    private MainMenu activity;
    /**
     * Lookups go through the view pager, so ids such as rc, checkBox and llEmpty resolve within
     * its pages.
     */
    private ViewGroup page;

    @Before
    public void start() throws Exception {
        TestDevice.resetSingletons();
        // Storage access is granted before any test builds the menu.
        TestDevice.storage(true);
    }

    private void open() throws Exception {
        TestDevice.install("com.example.one", "One", "1.0");
        TestDevice.install("com.example.two", "Two", "2.0");
        activity = Robolectric.buildActivity(MainMenu.class).setup().get();
        page = activity.findViewById(R.id.viewPager);
        // Rows are added asynchronously, so the test waits for the first child.
        TestDevice.idleUntil(() -> ((ViewGroup) page.findViewById(R.id.rc)).getChildCount() > 0);
        shadowOf(activity).getNextStartedActivity();
    }

    private View row(String name) {
        ViewGroup rc = page.findViewById(R.id.rc);
        for (int i = 0; i < rc.getChildCount(); i++) {
            // Matches the label exactly. A missing row fails with its name rather than returning
            // null.
            if (name.equals(text(rc.getChildAt(i), R.id.app_name))) {
                return rc.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Opens the row's menu as the user does and picks an item. */
    private Intent menu(String name, int item) throws Exception {
        row(name).findViewById(R.id.imgAction).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Hands the item to the popup's own listener, the same path a user's tap takes.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        TestDevice.idleUntil(() -> true);
        // Read from the application's shadow, which also records activities started through the
        // application context.
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listsTheInstalledApps() throws Exception {
        open();
        View one = row("One");
        assertEquals("1.0", text(one, R.id.apk_version));
        // An installed app's size is the length of the APK file the test device installed for it.
        assertEquals(android.text.format.Formatter.formatFileSize(activity, TestDevice.APK.length()), text(one, R.id.apk_size));
        // The date format is not fixed here, only that a date is shown.
        assertFalse(text(one, R.id.apk_date).isEmpty());
        assertEquals("2.0", text(row("Two"), R.id.apk_version));
        assertEquals(View.GONE, page.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void noAppsShowsTheEmptyView() throws Exception {
        // The only app with a launcher is this app, here a system app: no user app is listed.
        shadowOf(TestDevice.context().getPackageManager()).getInternalMutablePackageInfo(TestDevice.context().getPackageName())
                .applicationInfo.flags |= android.content.pm.ApplicationInfo.FLAG_SYSTEM;
        activity = Robolectric.buildActivity(MainMenu.class).setup().get();
        page = activity.findViewById(R.id.viewPager);
        TestDevice.idleUntil(() -> page.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void rowAndHeaderCheckBoxesSelect() throws Exception {
        open();
        TextView button = page.findViewById(R.id.btnBackupSelected);
        row("One").findViewById(R.id.checkBox).performClick();
        assertEquals("Backup (1)", button.getText().toString());
        assertTrue(button.isEnabled());
        View all = page.findViewById(R.id.checkBox);
        // The header checkbox is toggled by a single ACTION_UP. It selects all three rows (One,
        // Two and this app), so the label goes from 1 to 3.
        all.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("Backup (3)", button.getText().toString());
        all.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // A second touch clears every row, which disables the button.
        assertFalse(button.isEnabled());
    }

    @Test
    public void rowMenuBacksUpOneApp() throws Exception {
        open();
        menu("Two", R.id.context_backup);
        Intent service = shadowOf(activity).getNextStartedService();
        // A single-app backup is a service start whose BackupNode lists only that package.
        assertEquals(java.util.Arrays.asList("com.example.two"),
                ((BackupNode) service.getSerializableExtra("BACKUP_NODE")).packageNames);
    }

    @Test
    public void editFolderChoosesWhereTheNextBackupGoes() throws Exception {
        open();
        java.io.File mine = new java.io.File(Environment.getExternalStorageDirectory(), "My backups");
        mine.mkdirs();
        // An APK at the storage root checks that the picker offers folders only.
        TestDevice.apk(Environment.getExternalStorageDirectory(), "a.apk");
        page.findViewById(R.id.btnEditLocalPath).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is built from the exact intent the page asked for, so its folder-only mode
        // and starting place come from that intent.
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, started.intent).setup().get();
        ListView list = TestDevice.first(picker.getWindow().getDecorView(), ListView.class);
        // Folders only, from the storage root: the APK there is not offered.
        assertEquals(-1, shadowOf(list).findIndexOfItemContainingText("a.apk"));
        shadowOf(list).clickFirstItemContainingText("My backups");
        TestDevice.find(picker.getWindow().getDecorView(), picker.getString(android.R.string.ok)).performClick();
        // Delivers the picker's result back to the menu as the system would, which updates the
        // shown folder.
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(mine.getPath(), text(page, R.id.tvLocalDescription));

        row("One").findViewById(R.id.checkBox).performClick();
        page.findViewById(R.id.btnBackupSelected).performClick();
        // Runs the service from the intent that the backup button queued.
        Robolectric.buildService(BackupServiceBase.class, shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
        TestDevice.idleUntil(() -> BackupServiceBase.Companion.getBackupState().getFinished());
        // The archive name joins label, version and package; One at 1.0 gives
        // One_1.0_com.example.one.bap, and it lands in the chosen folder.
        assertEquals("[One_1.0_com.example.one.bap]", java.util.Arrays.toString(mine.list()));
    }

    @Test
    public void launchStartsTheApp() throws Exception {
        open();
        Intent launch = menu("One", R.id.context_launch);
        assertEquals("com.example.one", launch.getPackage());
        // The launch intent targets the package with the launcher category rather than a named
        // component.
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void storeOpensTheStorePage() throws Exception {
        open();
        Intent store = menu("One", R.id.context_store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is opened as a VIEW of a details URI built from the package name.
        assertEquals("market://details?id=com.example.one", store.getDataString());
    }

    @Test
    public void appInfoOpensTheSettings() throws Exception {
        open();
        Intent info = menu("Two", R.id.context_app_info);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", info.getAction());
        assertEquals("package:com.example.two", info.getDataString());
    }

    @Test
    public void shareSendsTheApk() throws Exception {
        open();
        Intent chooser = menu("One", R.id.context_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream points at the package's base.apk as installed on the test device.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("com.example.one/base.apk"));
    }

    @Test
    public void uninstallAsksThenStartsTheUninstaller() throws Exception {
        open();
        menu("Two", R.id.context_uninstall);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Uninstall first shows a confirmation sheet naming the app's label.
        assertEquals("Uninstall Two?", text(sheet, R.id.tvDescription));
        sheet.findViewById(R.id.btnOkay).performClick();
        TestDevice.idleUntil(() -> true);
        // The uninstaller is started only after OK, as a DELETE of the package URI.
        Intent delete = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.two", delete.getDataString());
        assertEquals(2, ((ViewGroup) page.findViewById(R.id.rc)).getChildCount());
    }
}
