/*
 * One listener class serves the three sheet buttons; kind picks the action, and every kind ends by
 * dismissing the sheet.
 */
package backup;

import android.view.View;

import app.backup.BackupState;

import com.zenvevia.restore.BackupServiceBase;
import com.zenvevia.restore.ProgressUpdateDialog;

/**
 * Buttons of the backup progress sheet. Kind 0 (continue): hides the sheet, the backup goes on.
 * Kind 1 (close, when done): hides the sheet and clears the finished state. Kind 2 (cancel):
 * stops the backup through the dismiss callback and hides the sheet.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final ProgressUpdateDialog dialog;
    public final int kind;

    public DialogClickListener(ProgressUpdateDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            // The reset to a fresh BackupState happens before dismissing, so the finished state
            // does not remain.
            BackupServiceBase.Companion.setBackupState(new BackupState());
        }
        // The dismiss callback runs first, while the sheet is still showing; with no callback set,
        // Cancel only hides the sheet.
        if (kind == 2 && dialog.dismissCallback != null) {
            dialog.dismissCallback.onDismiss();
        }
        dialog.dismiss();
    }
}
