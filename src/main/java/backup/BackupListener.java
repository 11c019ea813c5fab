/*
 * A single-method callback whose implementer receives the list to back up.
 */
package backup;

import java.util.ArrayList;

/** Host of the installed-apps page: backs up the given apps. */
public interface BackupListener {
    void backupApps(ArrayList apps);
}
