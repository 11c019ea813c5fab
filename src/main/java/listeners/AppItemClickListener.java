/*
 * A click listener for MainFragment's rows; it is built from the fragment but keeps no state.
 */
package listeners;

import com.welnora.installer.ui.fragments.MainFragment;

/** Held by MainFragment's AppListAdapter. */
public final class AppItemClickListener {
    public AppItemClickListener(MainFragment fragment) {
    }
}
