/*
 * Ignores the emitted value: every change clears MainFragment's selection, so rows picked before a
 * rescan do not carry over.
 */
package observers;

import androidx.lifecycle.Observer;

import com.welnora.installer.ui.fragments.MainFragment;

/** A finished scan starts MainFragment's selection afresh. */
public final class SelectionObserver implements Observer {
    public final MainFragment fragment;

    public SelectionObserver(MainFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object finished) {
        fragment.clearSelection();
    }
}
