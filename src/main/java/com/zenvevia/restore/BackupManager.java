/*
 * The constructor resets the shared status. run() then loops over the apps; for each one it builds
 * the path list and target name, writes the archive through ArchiveHelpers and updates the
 * counters. Other threads poll the static volatile status through getStatus(), while cancellation
 * is read from BackupServiceBase's backup state after each archive.
 */
package com.zenvevia.restore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.backup.BackupState;
import app.scan.AppPreferences;
import app.scan.FileUtils;

import archive.ArchiveHelpers;

import com.welnora.installer.model.AppNode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The backup writer BackupServiceBase runs on its own thread: writes one archive per app (base and
 * split APKs, icon, manifest) into the destination folder and keeps a status the service polls.
 */
public final class BackupManager implements Runnable {
    /**
     * Every new BackupManager replaces it, so getStatus() reports the most recently constructed
     * run.
     */
    private static volatile BackupState status = new BackupState();

    private final Context context;
    private final String destinationDirectory;
    private final int compressionLevel;
    private final String newFolderName;
    private final List<AppNode> apps;

    public BackupManager(Context context, List<String> packageNames, String destinationDirectory, Object unused, int compressionLevel, String newFolderName, List<AppNode> apps) {
        this.context = context;
        this.destinationDirectory = destinationDirectory;
        this.compressionLevel = compressionLevel;
        this.newFolderName = newFolderName;
        this.apps = apps;
        status = new BackupState();
        status.message = "";
        status.totalCount = apps.size();
    }

    public static BackupState getStatus() {
        return status;
    }

    @Override
    public void run() {
        // Captured once, so this run keeps updating its own state object even if a newer manager
        // replaces status.
        BackupState state = status;
        String folder = destinationDirectory;
        if (folder == null || folder.isEmpty()) {
            folder = ((AppPreferences) AppPreferences.Companion.get(context)).preferences.getString("BackupFolder", "");
        }
        if (newFolderName != null && !newFolderName.isEmpty()) {
            // The folder name is appended as a subfolder: "/sdcard/Backups" with "Set1" gives
            // "/sdcard/Backups/Set1", which writeBackup creates.
            folder = folder + File.separator + newFolderName;
        }
        state.max = apps.size();
        int done = 0;
        for (AppNode app : apps) {
            if (app == null) {
                // A null entry is skipped without advancing progress, so progress can end below
                // max.
                continue;
            }
            state.message = app.getName();
            String target = folder + File.separator + FileUtils.getBackupFileName(app);
            try {
                // The base APK comes first and the splits follow, matching the entry order inside
                // the archive.
                List<String> paths = new ArrayList<>(Arrays.asList(app.getApkPath()));
                if (app.getSplits() != null) {
                    paths.addAll(Arrays.asList(app.getSplits()));
                }
                Drawable icon = app.getIcon();
                ArchiveHelpers.writeBackup(paths, icon == null ? null : FileUtils.drawableToBitmap(icon), target, app, compressionLevel);
                // The service ended the run (Cancel) while this app was written: no archive of it stays,
                // and the rest are not written.
                if (BackupServiceBase.Companion.getBackupState().getFinished()) {
                    new File(target).delete();
                    break;
                }
                // Counts only the archives that are kept. A cancel is seen only after a whole
                // archive is written, and the loop then breaks before progress is advanced for
                // that app.
                done++;
            } catch (Exception e) {
                // A failed copy leaves no archive behind.
                new File(target).delete();
                Log.e("BackupManager", String.valueOf(e));
            }
            // nextIndex counts successes and progress counts attempts: with three apps where the
            // second fails, progress ends at 3 and nextIndex at 2.
            state.nextIndex = done;
            state.progress++;
        }
        // Set after a normal finish, after a cancel, and after failures alike.
        state.done = true;
    }
}
