/*
 * Observes the scan's file list. On each emission it updates MainFragment's empty view and, once
 * the adapter exists, replaces the adapter's list.
 */
package listeners;

import androidx.lifecycle.Observer;

import com.welnora.installer.ui.fragments.MainFragment;

import java.util.List;

/** Shows the files found in MainFragment's list (or its empty view). */
public final class AppListObserver implements Observer {
    public final MainFragment fragment;

    public AppListObserver(MainFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object files) {
        // The empty view is updated even before the adapter exists, so an empty scan is shown
        // either way.
        fragment.updateEmptyState((List) files);
        if (fragment.adapter != null) {
            fragment.adapter.updateList((List) files, true);
        }
    }
}
