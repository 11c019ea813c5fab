/*
 * One listener class serves both buttons of a BottomSheetAlert; kind picks which action on the
 * sheet runs.
 */
package app.bottomsheet;

import android.view.View;

import com.welnora.installer.ui.bottomsheet.BottomSheetAlert;

import kotlin.jvm.functions.Function0;

/** Kind 0: OK button (runs the sheet's action), kind 1: cancel button; both then close the sheet. */
public final class AlertClickListener implements View.OnClickListener {
    public final BottomSheetAlert sheet;
    public final int kind;

    public AlertClickListener(BottomSheetAlert sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 takes onCancelAction. A null action is skipped, so a button with
        // no action still closes the sheet.
        Function0 action = kind == 0 ? sheet.icon : sheet.onCancelAction;
        if (action != null) {
            action.invoke();
        }
        sheet.dismiss();
    }
}
