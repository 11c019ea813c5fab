/*
 * Handles the two buttons of the installed-apps page, chosen by kind. The backup path reads the
 * adapter's selection, hands it to the fragment's listener, and then resets the selection and the
 * button. The folder path first registers a result callback on the host activity, then configures
 * the picker, and only then launches it, so the callback is in place before any path comes back.
 */
package backup;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import app.adapter.AppAdapter;
import app.base.BaseActivity;

import com.google.android.gms.internal.play_billing.x3_2;
import com.welnora.installer.override.FilePickerActivity;
import com.welnora.installers.R;
import com.zenvevia.restore.BackupAppsFragment;

import abhishekti7.unicorn.filepicker.utils.Config;

/**
 * Kind 0 (Backup (n)): backs up the selected apps through the host, then clears the selection.
 * Kind 1 (edit folder): opens the file picker for folders; the folder chosen is stored as the backup
 * folder and shown.
 */
public final class BackupClickListener implements View.OnClickListener {
    public final BackupAppsFragment fragment;
    public final int kind;

    public BackupClickListener(BackupAppsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppAdapter adapter = fragment.adapter;
        if (kind == 0) {
            // Without an adapter or a listener the click does nothing, and the selection stays as
            // it was.
            if (adapter != null && fragment.listener != null) {
                fragment.listener.backupApps(adapter.getSelectedItems());
                // Clearing comes only after backupApps has been called with the current selection.
                adapter.selectAll(false);
                // Refreshes the button so it reflects the now-empty selection.
                fragment.updateBackupButton();
            }
            return;
        }
        BaseActivity activity = fragment.callbacks;
        if (activity != null) {
            // The folder chosen becomes the backup folder; backing out of the picker changes nothing.
            activity.setResultListener(path -> {
                // commit() writes synchronously; BackupManager reads this same "BackupFolder" key
                // when it is given no destination.
                activity.getPreferenceManager().preferences.edit().putString("BackupFolder", (String) path).commit();
                ((TextView) fragment.getBinder().H).setText((String) path);
                return kotlin.Unit.INSTANCE;
            });
            // The app's file picker, showing only folders, from the storage root.
            Config config = x3_2.a_3;
            config.showHidden = false;
            config.multiSelect = false;
            config.extensions = null;
            config.filterExtensions = false;
            // The picker opens at the external storage root, allows one folder to be chosen and
            // does not list hidden entries.
            config.rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            config.themeRes = R.style.Theme_CustomUnicorn;
            config.showFoldersOnly = true;
            activity.pickerLauncher.launch(new Intent(activity, FilePickerActivity.class));
        }
    }
}
