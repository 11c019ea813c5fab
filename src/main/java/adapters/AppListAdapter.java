/*
 * Extends AppAdapter in mode 1, adds slots for click and selection listeners, and exposes the base
 * adapter's selection keys as selectedPaths.
 */
package adapters;

import app.adapter.AppAdapter;
import app.base.BaseActivity;

import java.util.ArrayList;

import listeners.AppItemClickListener;
import listeners.AppItemLongClickListener;
import listeners.AppSelectionListener;

/** MainFragment's list: the APK-files AppAdapter (mode 1); selectedPaths is its selection. */
public final class AppListAdapter extends AppAdapter {
    public AppItemClickListener itemClickListener;
    public AppSelectionListener selectionListener;
    public final ArrayList<String> selectedPaths;

    public AppListAdapter(BaseActivity host) {
        super(host, 1);
        // Read after super(host, 1) has run, because getSelectedKeys comes from state the base
        // adapter sets up.
        this.selectedPaths = getSelectedKeys();
    }

    public final void setOnItemLongClickListener(AppItemLongClickListener listener) {
    }
}
