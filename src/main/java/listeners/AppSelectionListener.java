package listeners;

import com.welnora.installer.ui.fragments.MainFragment;

/** Held by MainFragment's AppListAdapter for its fragment. */
public final class AppSelectionListener {
    public final MainFragment fragment;

    public AppSelectionListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
