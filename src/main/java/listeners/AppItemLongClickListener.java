/*
 * A long-click listener for MainFragment's rows; it is built from the fragment but stores nothing.
 */
package listeners;

import com.welnora.installer.ui.fragments.MainFragment;

/** Handed to MainFragment's AppListAdapter, which does not keep it. */
public final class AppItemLongClickListener {
    public AppItemLongClickListener(MainFragment fragment) {
    }
}
