/*
 * Passes the backup service's status broadcasts to a Kotlin callback. The shared filter matches
 * the BackupUpdateReceiver action used to register it.
 */
package app.progress;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.backup.BackupState;

import kotlin.jvm.functions.Function1;

/** Receives the backup service's status broadcasts and hands each BackupState to the callback. */
public final class ProgressReceiver extends BroadcastReceiver {
    public static final IntentFilter filter = new IntentFilter("BackupUpdateReceiver");

    public final Function1 callback;

    public ProgressReceiver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The BACKUP_STATUS extra is cast straight to BackupState; an intent without that extra
        // passes null to the callback.
        callback.invoke((BackupState) intent.getSerializableExtra("BACKUP_STATUS"));
    }
}
