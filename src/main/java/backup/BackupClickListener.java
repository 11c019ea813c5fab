package backup;

import android.view.View;
import android.widget.TextView;

import app.adapter.AppAdapter;
import app.base.BaseActivity;

import com.zenvevia.restore.BackupAppsFragment;

/**
 * Kind 0 (Backup (n)): backs up the selected apps through the host, then clears the selection.
 * Kind 1 (edit folder): asks for storage access, stores the default backup folder and shows it.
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
            if (adapter != null && fragment.listener != null) {
                fragment.listener.backupApps(adapter.getSelectedItems());
                adapter.selectAll(false);
                fragment.updateBackupButton();
            }
            return;
        }
        BaseActivity activity = fragment.callbacks;
        if (activity != null) {
            activity.requestStoragePermission(() -> {
                activity.saveBackupFolder();
                ((TextView) fragment.getBinder().H).setText(activity.getPreferenceManager().preferences.getString("BackupFolder", ""));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
