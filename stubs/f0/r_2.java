/* Stand-in for androidx.core.app.NotificationCompat.BigTextStyle (minified f0.r_2): field b = the big text. */
package f0;

import android.app.Notification;
import androidx.core.app.NotificationCompat;

public class r_2 extends NotificationCompat.Style {
    public CharSequence b;

    @Override
    public Notification.Style toFramework() {
        // Sets only the big text; NotificationCompat's style also applies a big content title and
        // summary text.
        return new Notification.BigTextStyle().bigText(b);
    }
}
