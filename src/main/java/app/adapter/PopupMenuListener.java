/*
 * Turns a popup-menu choice into an AppContextAction sent to an AppAdapter's listener. Mode 0
 * handles the installed-app menu (backup, share, launch, uninstall, store, app info), and any
 * other mode handles the APK-file menu (share, delete, details). The row is read through getItem
 * with the position stored when the menu was opened. Every path returns false.
 */
package app.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welnora.installer.model.AppContextAction;
import com.welnora.installer.model.AppNode;
import com.welnora.installers.R;

import id.AppActionListener;

import v1.g0_2;

public final class PopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final int mode;
    /**
     * Stored as g0_2 but cast to AppAdapter when clicked, so only an AppAdapter may be passed.
     */
    public final g0_2 adapter;
    /**
     * Position in the adapter's displayed items; it is used only when an entry is clicked, so it
     * must still be valid at that time.
     */
    public final int index;

    public PopupMenuListener(g0_2 recyclerViewAdapter, int i, int i2) {
        this.mode = i2;
        this.adapter = recyclerViewAdapter;
        this.index = i;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The mode decides which set of menu IDs is recognised; IDs from the other menu fall to
        // the final else and do nothing.
        int i = this.mode;
        g0_2 recyclerViewAdapter = this.adapter;
        int i2 = this.index;
        switch (i) {
            case 0:
                AppAdapter appAdapter = (AppAdapter) recyclerViewAdapter;
                // The node is fetched before the listener is checked, so a stale index throws even
                // when no listener is set.
                AppNode appNode = appAdapter.getItem(i2);
                int itemId = menuItem.getItemId();
                AppActionListener appActionListener = appAdapter.listener;
                // Each matched ID sends exactly one action; an unknown ID or a null listener sends
                // none.
                if (appActionListener != null) {
                    if (itemId == R.id.context_backup) {
                        appActionListener.onAction(AppContextAction.BACKUP, appNode);
                        return false;
                    } else if (itemId == R.id.context_share) {
                        appActionListener.onAction(AppContextAction.SHARE, appNode);
                        return false;
                    } else if (itemId == R.id.context_launch) {
                        appActionListener.onAction(AppContextAction.LAUNCH, appNode);
                        return false;
                    } else if (itemId == R.id.context_uninstall) {
                        appActionListener.onAction(AppContextAction.UN_INSTALL, appNode);
                        return false;
                    } else if (itemId == R.id.context_store) {
                        appActionListener.onAction(AppContextAction.STORE, appNode);
                        return false;
                    } else if (itemId == R.id.context_app_info) {
                        appActionListener.onAction(AppContextAction.APP_INFO, appNode);
                        return false;
                    } else {
                        return false;
                    }
                }
                return false;
            default:
                AppAdapter appAdapter2 = (AppAdapter) recyclerViewAdapter;
                // Same lookup as mode 0, for the APK-file menu that showPopupMenu inflates in
                // non-zero adapter modes.
                AppNode appNode2 = appAdapter2.getItem(i2);
                int itemId2 = menuItem.getItemId();
                AppActionListener appActionListener2 = appAdapter2.listener;
                if (appActionListener2 != null) {
                    // Only share, delete and details are handled here; the installed-app actions
                    // are never sent from this menu.
                    if (itemId2 == R.id.context_share) {
                        appActionListener2.onAction(AppContextAction.SHARE, appNode2);
                        return false;
                    } else if (itemId2 == R.id.context_delete) {
                        appActionListener2.onAction(AppContextAction.DELETE, appNode2);
                        return false;
                    } else if (itemId2 == R.id.context_details) {
                        appActionListener2.onAction(AppContextAction.DETAILS, appNode2);
                        return false;
                    } else {
                        return false;
                    }
                }
                return false;
        }
    }
}
