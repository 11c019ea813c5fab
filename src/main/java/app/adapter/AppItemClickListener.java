/*
 * Handles two kinds of row click for AppAdapter, chosen by mode. Mode 0 toggles an APK path's
 * selection through the host fragment and refreshes that fragment's controls. Any other mode sends
 * an INSTALL action with the node to the adapter's listener.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;

import app.ui.handlers2.FragmentHolder;

import com.welnora.installer.model.AppContextAction;
import com.welnora.installer.model.AppNode;
import com.welnora.installer.ui.fragments.ApkFilesFragment;

import id.AppActionListener;

public final class AppItemClickListener implements View.OnClickListener {
    public final int mode;
    public final AppAdapter adapter;
    public final AppNode node;

    public AppItemClickListener(AppAdapter appAdapter, AppNode appNode, int i) {
        this.mode = i;
        this.adapter = appAdapter;
        this.node = appNode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AppAdapter appAdapter = this.adapter;
                AppNode appNode = this.node;
                // Requires host to be a FragmentHolder; a null host makes the click do nothing.
                FragmentHolder baseFileFragmentHolder = (FragmentHolder) appAdapter.host;
                if (baseFileFragmentHolder != null) {
                    String apkPath = appNode.getApkPath();
                    ApkFilesFragment fragment = baseFileFragmentHolder.fragment;
                    if (apkPath != null) {
                        // The toggle goes to the fragment's own adapter, not this.adapter, and is
                        // skipped when either the path or that adapter is null.
                        AppAdapter appAdapter2 = fragment.adapter;
                        if (appAdapter2 != null) {
                            appAdapter2.toggleSelection(apkPath);
                        }
                    }
                    // The action buttons are refreshed and the binding's third checkbox is cleared
                    // even when no toggle ran.
                    fragment.updateActionButtons();
                    ((CheckBox) fragment.getBinding().third).setChecked(false);
                    return;
                }
                return;
            default:
                AppAdapter appAdapter3 = this.adapter;
                AppNode appNode2 = this.node;
                AppActionListener appActionListener = appAdapter3.listener;
                // A null listener drops the install click silently.
                if (appActionListener != null) {
                    appActionListener.onAction(AppContextAction.INSTALL, appNode2);
                    return;
                }
                return;
        }
    }
}
