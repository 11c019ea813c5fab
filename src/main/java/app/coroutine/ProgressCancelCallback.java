/*
 * Calls the CancelBackup receiver's onReceive directly with a null intent instead of sending a
 * broadcast.
 */
package app.coroutine;

import app.base.BaseActivity;

import callback.DismissCallback;

import com.zenvevia.restore.CancelBackup;

/**
 * Cancel from the progress sheet: asks BackupServiceBase to stop (as the notification's cancel
 * does) and drops the activity's sheet.
 */
public final class ProgressCancelCallback implements DismissCallback {
    public final BaseActivity activity;

    public ProgressCancelCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        // Runs synchronously on the calling thread, with the activity as the context.
        new CancelBackup().onReceive(activity, null);
        activity.setProgressDialog(null);
    }
}
