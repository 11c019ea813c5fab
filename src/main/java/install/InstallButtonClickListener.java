/*
 * Handles a click on the Install button. It hands the adapter's selected files and the fragment's
 * host to the view model, then clears the fragment's selection.
 */
package install;

import android.view.View;

import com.welnora.installer.ui.fragments.MainFragment;

/** MainFragment's Install button: installs the selected files one after another. */
public final class InstallButtonClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public InstallButtonClickListener(MainFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Until both the adapter and the view model are set, a click does nothing.
        if (fragment.adapter != null && fragment.viewModel != null) {
            // The selection is read before clearSelection runs, so the install receives the rows
            // that were picked at the moment of the click.
            fragment.viewModel.installApps(fragment.adapter.getSelectedItems(), fragment.fragmentHost);
            fragment.clearSelection();
        }
    }
}
