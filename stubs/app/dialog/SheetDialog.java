/* Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (Material library) under the
   name app.dialog.SheetDialog, the dialog the app's bottom sheets create. */
package app.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SheetDialog extends BottomSheetDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
