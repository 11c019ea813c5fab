/*
 * Walks the adapter's selected items, deleting each file at its APK path and removing its row,
 * then clears the fragment's selection.
 */
package delete;

import android.view.View;

import com.welnora.installer.model.AppNode;
import com.welnora.installer.ui.fragments.MainFragment;

import java.io.File;

/** MainFragment's Delete button: deletes the selected files and drops their rows. */
public final class DeleteButtonClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public DeleteButtonClickListener(MainFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Without an adapter, the click does nothing.
        if (fragment.adapter != null) {
            for (Object node : fragment.adapter.getSelectedItems()) {
                new File(((AppNode) node).getApkPath()).delete();
                fragment.adapter.removeItem((AppNode) node);
            }
            // Runs once after the loop, so the selection is reset a single time however many files
            // were removed.
            fragment.clearSelection();
        }
    }
}
