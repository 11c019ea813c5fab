/*
 * Click handler that closes the AlertDialog it was given. The action code picks a branch, but
 * every branch checks that the dialog is non-null and dismisses it, so any code, including unknown
 * ones, behaves the same.
 */
package app.scan;

import android.view.View;


import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {

    public final int actionId;
    public final AlertDialog alertDialog;

    public DialogDismissListener(AlertDialog alertDialog, int actionId) {
        this.actionId = actionId;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        AppCompatDialog baseDialog = this.alertDialog;
        // Adding behavior for one code means editing only its case; the default also covers every
        // code above 1 and below 0.
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(baseDialog, "$alertDialog");
                baseDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(baseDialog, "$alertDialog");
                baseDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(baseDialog, "$alertDialog");
                baseDialog.dismiss();
                return;
        }
    }
}
