/*
 * Exercises the APK-files tab of MainMenu against two APK files placed in the Download folder of
 * simulated storage. openTab resets HeldSession's recorders and the shared singletons, builds the
 * menu, and dismisses any dialog shown on start. It then switches to the tab and waits for the
 * rows. Installs go through the HeldSession shadow: WRITTEN records which files were written into
 * sessions, COMMITTED records which sessions were committed, and result feeds a status intent back
 * as the system would. Rows, the bottom bar and the header checkbox are found by walking the view
 * tree from visible text, not by adapter position.
 */
package com.welnora.installer.ui.fragments;

import static com.welnora.installer.TestDevice.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.installer.InstallViewModel;
import app.scan.FileUtils;

import dialogs.LoadingDialog;

import com.welnora.installer.TestDevice;
import com.welnora.installer.TestDevice.HeldSession;
import com.welnora.installer.ui.MainMenu;
import com.welnora.installers.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The APK-files tab lists, selects, installs, deletes and shares the APK files on storage. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HeldSession.class)
public class ApkFilesFragmentTest {
    private ActivityController<MainMenu> controller;
    private MainMenu activity;
    private File a;
    private File b;
    /**
     * The tab's root view: the parent of the list with id rc. Its last child is the bottom bar,
     * and it also holds the empty view and the header checkbox.
     */
    private ViewGroup tab;

    @Before
    public void openTab() throws Exception {
        // These recorders are static and would otherwise keep sessions from earlier tests.
        HeldSession.COMMITTED.clear();
        HeldSession.WRITTEN.clear();
        TestDevice.resetSingletons();
        File download = new File(TestDevice.storage(true), "Download");
        a = TestDevice.apk(download, "a.apk");
        b = TestDevice.apk(download, "b.apk");
        controller = Robolectric.buildActivity(MainMenu.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // A dialog may appear as the menu starts. Dismissing it keeps later getLatestDialog calls
        // from returning it.
        Dialog rate = ShadowDialog.getLatestDialog();
        if (rate != null) {
            rate.dismiss();
        }
        find(activity.getString(R.string.tab_apk_files)).performClick();
        // The list fills asynchronously, so the test waits until the last file's name is on
        // screen.
        TestDevice.idleUntil(() -> find("b.apk") != null);
        View rows = row("b.apk");
        // Climbs from b.apk's text to the view with id rc. Its parent is the root that bar,
        // selectAll and the empty-view check search.
        while (rows.getId() != R.id.rc) {
            rows = (View) rows.getParent();
        }
        tab = (ViewGroup) rows.getParent();
    }

    @Test
    public void listsTheApkFiles() {
        View row = row("a.apk");
        // The expected size is computed with the same platform formatter, so the check holds under
        // any locale.
        assertEquals(Formatter.formatFileSize(activity, a.length()), text(row, R.id.apk_size));
        assertEquals(FileUtils.DATE_FORMAT.format(a.lastModified()), text(row, R.id.apk_date));
        assertEquals("APK", text(row, R.id.tvFileType));
        // The test APK is this app's own package, so it is installed already.
        assertEquals(activity.getString(R.string.update), text(row, R.id.btnInstall));
        // Once the rows are shown, no loading dialog may still be showing.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof LoadingDialog && shown.isShowing());
        }
    }

    @Test
    public void selectingRowsShowsTheCounts() {
        row("a.apk").findViewById(R.id.checkBox).performClick();
        // One checked row yields the count 1 in the label, for example "Install (1)".
        assertEquals("Install (1)", text(bar(), R.id.btnInstall));
        assertEquals(View.VISIBLE, bar().findViewById(R.id.btnDelete).getVisibility());
        // The header box toggles all rows: the first touch selects both (Delete (2)), and the
        // second clears them and hides Delete.
        selectAll();
        assertEquals("Delete (2)", text(bar(), R.id.btnDelete));
        selectAll();
        assertEquals(View.GONE, bar().findViewById(R.id.btnDelete).getVisibility());
    }

    @Test
    public void rowInstallCommitsOneSession() throws Exception {
        row("a.apk").findViewById(R.id.btnInstall).performClick();
        // The install runs asynchronously, so the test waits for the single commit before checking
        // what was written.
        TestDevice.idleUntil(() -> HeldSession.COMMITTED.size() == 1);
        assertEquals(1, HeldSession.COMMITTED.size());
        assertEquals("[a.apk]", HeldSession.WRITTEN.toString());
    }

    @Test
    public void selectedFilesInstallOneAfterAnother() throws Exception {
        selectAll();
        bar().findViewById(R.id.btnInstall).performClick();
        TestDevice.idleUntil(() -> HeldSession.COMMITTED.size() == 1);
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // A pending-user-action status carries the system's confirm intent, which is started
        // through the application. The queue stays at one committed session until a final status
        // arrives.
        HeldSession.result(status(PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm));
        assertEquals(confirm.getAction(), shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        assertEquals(1, HeldSession.COMMITTED.size());

        // Success reports a.apk and moves the queue on to b.apk, which is the second commit.
        HeldSession.result(status(PackageInstaller.STATUS_SUCCESS));
        assertEquals("a.apk Installed successfully", ShadowToast.getTextOfLatestToast());
        TestDevice.idleUntil(() -> HeldSession.COMMITTED.size() == 2);
        assertEquals("[a.apk, b.apk]", HeldSession.WRITTEN.toString());
        // A failure ends the queue too; installStatus turning TRUE marks the end, and no third
        // session follows.
        HeldSession.result(status(PackageInstaller.STATUS_FAILURE));
        assertEquals("b.apk installation failed", ShadowToast.getTextOfLatestToast());
        TestDevice.idleUntil(() -> Boolean.TRUE.equals(((InstallViewModel) InstallViewModel.companion.get(activity)).installStatus.getValue()));
        assertEquals(2, HeldSession.COMMITTED.size());
        // An install result leaves the user's files on storage.
        assertTrue(a.exists() && b.exists());
    }

    @Test
    public void deleteFromTheRowMenuRemovesFileAndRow() throws Exception {
        rowMenu("a.apk", R.id.context_delete);
        // Deletion happens only after the confirmation dialog's OK button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay).performClick();
        TestDevice.idleUntil(() -> find("a.apk") == null);
        assertFalse(a.exists());
        assertNull(find("a.apk"));
        assertTrue(b.exists());
    }

    @Test
    public void deleteSelectedRemovesThemAll() throws Exception {
        deleteBothApkFiles();
        assertFalse(a.exists() || b.exists());
        assertNull(find("a.apk"));
        // With both files gone, the empty view replaces the list.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void shareOpensTheChooser() {
        rowMenu("a.apk", R.id.context_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The path of the shared stream's URI must equal the file's own path.
        assertEquals(a.getPath(), ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    @Test
    public void detailsShowThePath() {
        rowMenu("a.apk", R.id.context_details);
        assertEquals(a.getPath(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription)).getText().toString());
    }

    @Test
    public void missingFileShowsTheErrorAndTheQueueGoesOn() throws Exception {
        selectAll();
        // The file disappears after it was selected, so its row is still listed when the queue
        // reaches it.
        a.delete();
        bar().findViewById(R.id.btnInstall).performClick();
        // Only b.apk's session reaches commit. The read failure on a.apk reports its path and
        // moves the queue on instead of stopping it.
        TestDevice.idleUntil(() -> HeldSession.COMMITTED.size() == 1);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(a.getPath()));
        // a.apk's session was opened for writing when reading the file failed.
        assertEquals("[a.apk, b.apk]", HeldSession.WRITTEN.toString());
    }

    @Test
    public void backupArchiveIsListedButNotInstallable() throws Exception {
        TestDevice.apk(a.getParentFile(), "c.bap");
        // The tab reads the folder again on resume, so pausing and resuming makes it list the new
        // file.
        controller.pause().resume();
        TestDevice.idleUntil(() -> find("c.bap") != null);
        assertEquals("BAP", text(row("c.bap"), R.id.tvFileType));
        row("c.bap").findViewById(R.id.btnInstall).performClick();
        TestDevice.idleUntil(() -> HeldSession.COMMITTED.size() == 1);
        // An archive row's install ends in the unsupported-type toast, and no session is ever
        // written.
        assertEquals(activity.getString(R.string.unsported_file_type), ShadowToast.getTextOfLatestToast());
        assertTrue(HeldSession.WRITTEN.isEmpty());
    }

    @Test
    public void aRowShowsTheVersionOfTheFileItIsBoundToNext() throws Exception {
        TestDevice.archive(new File(a.getParentFile(), "z.bap"), "Zed", "com.example.zed", "2.0", "2");
        controller.pause().resume();
        TestDevice.idleUntil(() -> find("Zed") != null);
        // The APK files have no version name, so their rows hide it; Zed then takes over the first row.
        assertEquals(View.GONE, row("a.apk").findViewById(R.id.apk_version).getVisibility());
        deleteBothApkFiles();
        // The row that showed an APK file had its version GONE. Bound to Zed, it must turn VISIBLE
        // with 2.0, so binding has to set visibility both ways.
        assertEquals("2.0", text(row("Zed"), R.id.apk_version));
        assertEquals(View.VISIBLE, row("Zed").findViewById(R.id.apk_version).getVisibility());
    }

    /** Selects a.apk and b.apk, taps Delete (n) and confirms. */
    private void deleteBothApkFiles() throws InterruptedException {
        row("a.apk").findViewById(R.id.checkBox).performClick();
        row("b.apk").findViewById(R.id.checkBox).performClick();
        bar().findViewById(R.id.btnDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay).performClick();
        // The test waits on b.apk because both rows are removed together after the confirmation.
        TestDevice.idleUntil(() -> find("b.apk") == null);
    }

    private static Intent status(int status) {
        // The status intent carries only EXTRA_STATUS; callers add EXTRA_INTENT when a
        // confirmation is needed.
        return new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status);
    }

    /** The tab's bottom buttons (the rows have their own btnInstall). */
    private View bar() {
        // The bottom bar is the root's last child; this lookup depends on that layout order.
        return tab.getChildAt(tab.getChildCount() - 1);
    }

    private void selectAll() {
        // The first checkBox found from the root is the header's, which comes before the list's
        // rows in the tree.
        View box = tab.findViewById(R.id.checkBox);
        long now = SystemClock.uptimeMillis();
        // The header is driven by a single ACTION_UP touch event instead of performClick.
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private void rowMenu(String name, int item) {
        row(name).findViewById(R.id.imgAction).performClick();
        // Runs the menu item as if the user chose it. The idle that follows lets any dialog or
        // started screen appear.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(String name) {
        View view = find(name);
        // Climbs to the enclosing CardView, which is the row. If the text is not on screen, find
        // returns null and the loop throws a NullPointerException.
        while (!(view instanceof androidx.cardview.widget.CardView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private View find(String text) {
        // Searches only the activity's window, so text inside dialogs is not found here.
        return TestDevice.find(activity.getWindow().getDecorView(), text);
    }
}
