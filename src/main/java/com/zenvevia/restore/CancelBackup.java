/*
 * Receives a broadcast and, through the application context, starts BackupServiceBase with
 * STOP_SERVICE set to true; a null context or application context does nothing.
 */
package com.zenvevia.restore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class CancelBackup extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                applicationContext.startService(new Intent(applicationContext, BackupServiceBase.class).putExtra("STOP_SERVICE", true));
            }
        }
    }
}
