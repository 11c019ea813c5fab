/* Stand-in for androidx.core.app.NotificationCompat: Builder (the minified f0.t_2 under its real method names)
 * builds a real android.app.Notification; Style/BigPictureStyle map to the framework styles. */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import f0.t_2;

public class NotificationCompat {
    public static class Builder extends t_2 {
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            v.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            d(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            c(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            e(Notification.FLAG_AUTO_CANCEL, autoCancel);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            g = intent;
            return this;
        }

        public Builder setStyle(Style style) {
            g(style);
            return this;
        }

        public Notification build() {
            return a();
        }
    }

    /** Stand-in for NotificationCompat.Style: turned into the framework style when built. */
    public abstract static class Style {
        public abstract Notification.Style toFramework();
    }

    public static class BigPictureStyle extends Style {
        private Bitmap picture;

        public BigPictureStyle bigPicture(Bitmap picture) {
            this.picture = picture;
            return this;
        }

        @Override
        public Notification.Style toFramework() {
            return new Notification.BigPictureStyle().bigPicture(picture);
        }
    }
}
