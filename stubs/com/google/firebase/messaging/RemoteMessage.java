/* Stand-in for FCM's RemoteMessage, built from a data map: the keys gcm.n.title, gcm.n.body and gcm.n.image make the notification part,
   the other keys are getData(). */
package com.google.firebase.messaging;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Map<String, String> message) {
        for (Map.Entry<String, String> entry : message.entrySet()) {
            // Only gcm. keys are left out here; FCM's getData also leaves out google. keys and
            // from, message_type and collapse_key.
            if (!entry.getKey().startsWith("gcm.")) {
                data.put(entry.getKey(), entry.getValue());
            }
        }
        String title = message.get("gcm.n.title");
        String body = message.get("gcm.n.body");
        String image = message.get("gcm.n.image");
        notification = title != null || body != null || image != null
                ? new Notification(title, body, image != null ? Uri.parse(image) : null) : null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;

        Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }
}
