/*
 * Wraps the one AppNode this listener was built with in an immutable single-element list and hands
 * it, with the activity, to the activity's view model to install.
 */
package actions;

import android.view.View;

import com.welnora.installer.model.AppNode;
import com.welnora.installer.ui.InstallerActivity;

import java.util.Collections;

/** Install button of InstallerActivity: installs the shown file. */
public final class CheckClickListener implements View.OnClickListener {
    public final InstallerActivity activity;
    public final AppNode app;

    public CheckClickListener(InstallerActivity activity, int kind, AppNode app) {
        this.activity = activity;
        this.app = app;
    }

    @Override
    public final void onClick(View v) {
        // startInstall takes a list, so even one file goes in as a list.
        activity.getViewModel().startInstall(Collections.singletonList(app), activity);
    }
}
