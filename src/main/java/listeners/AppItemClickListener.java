package listeners;

import com.welnora.installer.ui.fragments.MainFragment;

/** Held by MainFragment's AppListAdapter for its fragment. */
public final class AppItemClickListener {
    public final MainFragment fragment;

    public AppItemClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
