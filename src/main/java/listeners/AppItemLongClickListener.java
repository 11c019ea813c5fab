package listeners;

import com.welnora.installer.ui.fragments.MainFragment;

/** Held by MainFragment's AppListAdapter for its fragment. */
public final class AppItemLongClickListener {
    public final MainFragment fragment;

    public AppItemLongClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
