/* Stand-in for FirebaseMessagingService: nothing arrives from a server; a test hands a message over with deliverMessage(...). */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    /** Hands a message to onMessageReceived, as FCM does when one arrives. */
    public final void deliverMessage(RemoteMessage message) {
        // Runs on the caller's thread; FCM calls onMessageReceived on a background thread.
        onMessageReceived(message);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
