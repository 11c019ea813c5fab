/*
 * Keeps the installed-apps selection and the backup screen in step after a row's check box is
 * clicked.
 */
package app.listener;

import android.view.View;
import android.widget.CheckBox;

import app.adapter.AppAdapter;

import backup.BackupHost;

import com.welnora.installer.model.AppNode;
import com.zenvevia.restore.BackupAppsFragment;

/**
 * Kind 2: the row check box of the installed-apps list; toggles the app's package name, refreshes
 * the backup button and unchecks select-all.
 */
public final class CheckClickListener implements View.OnClickListener {
    public final AppAdapter adapter;
    public final AppNode app;

    public CheckClickListener(AppAdapter adapter, int kind, AppNode app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        // The package name is the selection key, so a click adds it when it is absent and removes
        // it when it is present.
        adapter.toggleSelection(app.getPackageName());
        // adapter.host is cast to BackupHost, so the adapter must sit on the backup screen; a null
        // host only skips the screen refresh.
        BackupHost host = (BackupHost) adapter.host;
        if (host != null) {
            BackupAppsFragment fragment = host.fragment;
            // After any single change the list may no longer be fully selected, so select-all is
            // cleared rather than worked out again.
            fragment.updateBackupButton();
            ((CheckBox) fragment.getBinder().C).setChecked(false);
        }
    }
}
