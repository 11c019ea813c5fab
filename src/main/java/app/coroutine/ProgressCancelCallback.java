package app.coroutine;

import android.content.Intent;

import app.base.BaseActivity;

import callback.DismissCallback;

import com.zenvevia.restore.BackupServiceBase;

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
        activity.startService(new Intent(activity, BackupServiceBase.class).putExtra("STOP_SERVICE", true));
        activity.setProgressDialog(null);
    }
}
