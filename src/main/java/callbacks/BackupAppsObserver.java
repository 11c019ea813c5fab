/*
 * Observes the result of an uninstall request; the kind argument is not stored, so all instances
 * act the same.
 */
package callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.adapter.AppAdapter;

import com.welnora.installer.model.AppNode;
import com.zenvevia.restore.BackupAppsFragment;

/**
 * Kind 1: result of starting an uninstall; when it started, drops the app's row from the
 * installed-apps page and refreshes the empty view and the backup button.
 */
public final class BackupAppsObserver implements Observer {
    public final BackupAppsFragment fragment;
    public final AppNode node;

    public BackupAppsObserver(BackupAppsFragment fragment, AppNode node, int kind) {
        this.fragment = fragment;
        this.node = node;
    }

    @Override
    public final void onChanged(Object value) {
        AppAdapter adapter = fragment.adapter;
        // Only Boolean.TRUE counts; false or null leaves the row in place and the page unchanged.
        if (Boolean.TRUE.equals(value) && adapter != null) {
            adapter.removeItem(node);
            adapter.d();
            // The empty view is shown when adapter.a() returns 0 after the row has been removed.
            fragment.getBinder().D.setVisibility(adapter.a() == 0 ? View.VISIBLE : View.GONE);
            fragment.updateBackupButton();
        }
    }
}
