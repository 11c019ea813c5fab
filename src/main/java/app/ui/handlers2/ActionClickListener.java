/*
 * Handles a button click on ApkFilesFragment in one of two modes. Mode 0 installs every item
 * currently selected in the adapter. Any other mode opens a confirmation dialog that carries an
 * AppActionTask of mode 2 with the selected items. All state is read from and written to the
 * fragment's public fields.
 */
package app.ui.handlers2;

import android.view.View;

import app.adapter.AppAdapter;
import app.base.BaseActivity;
import app.scan.FileUtils;

import com.welnora.installer.model.AppNode;
import com.welnora.installer.ui.fragments.ApkFilesFragment;
import com.welnora.installers.R;
import kotlin.jvm.internal.Intrinsics;

import coordinator.InstallCoordinator;

import java.util.ArrayList;
import java.util.Objects;

import session.AppActionTask;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the install path; every other value takes the confirm-dialog path.
     */
    public final int mode;
    public final ApkFilesFragment fragment;

    public ActionClickListener(ApkFilesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                ApkFilesFragment fragment = this.fragment;
                // The fragment's list is cleared before it is refilled, so it holds exactly the
                // adapter's current selection, and that same list object is passed to
                // startInstall.
                fragment.selectedFiles.clear();
                AppAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    fragment.selectedFiles.addAll(adapter.getSelectedItems());
                    InstallCoordinator installCoordinator = fragment.filesViewModel;
                    if (installCoordinator != null) {
                        BaseActivity callbacks = fragment.callbacks;
                        // Throws NullPointerException when the fragment has no callbacks activity,
                        // but only once a coordinator exists.
                        Objects.requireNonNull(callbacks);
                        installCoordinator.startInstall(fragment.selectedFiles, callbacks);
                    }
                    // Selection is cleared even when no coordinator is set, so a click without one
                    // just drops the selection.
                    fragment.clearSelection();
                    return;
                }
                return;
            default:
                ApkFilesFragment fragment2 = this.fragment;
                AppAdapter adapter2 = fragment2.adapter;
                // Without an adapter, or later without an activity, the click does nothing.
                if (adapter2 != null) {
                    ArrayList<AppNode> selectedItems = adapter2.getSelectedItems();
                    BaseActivity callbacks2 = fragment2.callbacks;
                    if (callbacks2 != null) {
                        String title = fragment2.getString(R.string.alert);
                        FileUtils.showConfirmDialog(callbacks2, title, Intrinsics.stringPlus(fragment2.getString(R.string.delete_selected_backups), "?"), new AppActionTask(fragment2, 2, selectedItems));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
