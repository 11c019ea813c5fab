package listeners;

import recycler.DataObserver;

/** The name BackupAppsFragment registers a DataObserver under. */
public final class ItemChangeListener extends DataObserver {
    public ItemChangeListener(int kind, Object target) {
        super(kind, target);
    }
}
