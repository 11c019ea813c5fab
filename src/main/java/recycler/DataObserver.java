/*
 * An adapter data observer whose kind chooses what gets refreshed, and whose target is cast to
 * that kind's type. A mismatched pair throws ClassCastException.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.welnora.installer.ui.fragments.ApkFilesFragment;
import com.zenvevia.restore.BackupAppsFragment;

import tabs.TabLayoutMediator;

/**
 * Adapter data observer. Kind 2: refreshes the APK-files page's action buttons. Kind 3: refreshes
 * the installed-apps page's backup button. Kind 4: re-populates the tabs of a TabLayoutMediator.
 */
public class DataObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object target;

    public DataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only onChanged is overridden, so only notifyDataSetChanged reaches this switch. Range
     * notifications fall to the base class's empty methods.
     */
    @Override
    public final void onChanged() {
        switch (kind) {
            case 2:
                ((ApkFilesFragment) target).updateActionButtons();
                break;
            case 3:
                ((BackupAppsFragment) target).updateBackupButton();
                break;
            // Handles kind 4 and any unlisted kind.
            default:
                ((TabLayoutMediator) target).a();
                break;
        }
    }
}
