/*
 * Closes the locked-content sheet on either button. For the upgrade button it then opens
 * PremiumDialog on the host's fragment manager.
 */
package app.bottomsheet;

import android.view.View;

import app.base.BaseActivity;

import com.welnora.installer.ui.bottomsheet.ContentLockedDialog;
import com.welnora.installer.ui.bottomsheet.PremiumDialog;

/** Buttons of the "content locked" sheet: kind 0 (upgrade) opens the premium sheet, kind 1 closes. */
public final class LockedClickListener implements View.OnClickListener {
    public final ContentLockedDialog dialog;
    public final int kind;

    public LockedClickListener(ContentLockedDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The host is taken before dismiss because the dialog keeps it only while attached.
        // Reading it afterwards could give nothing to show PremiumDialog on.
        BaseActivity host = dialog.callbacks;
        dialog.dismiss();
        if (kind == 0) {
            new PremiumDialog().show(host.getSupportFragmentManager(), "");
        }
    }
}
