/*
 * A selection listener for MainFragment's rows; constructing it stores nothing.
 */
package listeners;

import com.welnora.installer.ui.fragments.MainFragment;

/** Held by MainFragment's AppListAdapter. */
public final class AppSelectionListener {
    public AppSelectionListener(MainFragment fragment) {
    }
}
