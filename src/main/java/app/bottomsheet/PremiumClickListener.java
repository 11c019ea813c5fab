/*
 * One listener class serves both buttons of PremiumDialog; any kind other than 0 only dismisses
 * the sheet.
 */
package app.bottomsheet;

import android.view.View;

import com.welnora.installer.ui.bottomsheet.PremiumDialog;

/** kind 0: the upgrade button starts the purchase through the host; kind 1: the close icon. */
public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumDialog dialog;
    public final int kind;

    public PremiumClickListener(PremiumDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A dialog with no listener attached still closes on upgrade, but no purchase starts.
        if (kind == 0 && dialog.listener != null) {
            dialog.listener.launchPurchase();
        }
        dialog.dismiss();
    }
}
