/*
 * Runs on each value the installed-apps data emits; the kind argument is not kept, so every
 * instance behaves alike.
 */
package backup;

import android.view.View;

import androidx.lifecycle.Observer;

import app.adapter.AppAdapter;

import com.zenvevia.restore.BackupAppsFragment;

import java.util.List;

/**
 * Kind 0: the installed-apps list arrived; fills the page's adapter, shows the empty view when
 * there are none, re-applies the search text and refreshes the backup button.
 */
public final class BackupObserver implements Observer {
    public final BackupAppsFragment fragment;

    public BackupObserver(int kind, BackupAppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List apps = (List) value;
        AppAdapter adapter = fragment.adapter;
        // Before the adapter exists, the value is dropped without touching the page.
        if (adapter == null) {
            return;
        }
        // The list is replaced before the filter runs, so the saved search text narrows the new
        // list rather than the old one.
        adapter.updateList(apps, true);
        // A null list counts as empty and shows D.
        fragment.getBinder().D.setVisibility(apps == null || apps.isEmpty() ? View.VISIBLE : View.GONE);
        if (fragment.backupPath != null && !fragment.backupPath.isEmpty()) {
            adapter.getFilter().filter(fragment.backupPath);
        }
        fragment.updateBackupButton();
    }
}
