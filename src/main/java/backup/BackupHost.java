/*
 * A plain holder whose only state is the final fragment reference given at construction.
 */
package backup;

import com.zenvevia.restore.BackupAppsFragment;

/** Carries the installed-apps page to its adapter's row listeners (AppAdapter.host). */
public final class BackupHost {
    public final BackupAppsFragment fragment;

    public BackupHost(BackupAppsFragment fragment) {
        this.fragment = fragment;
    }
}
