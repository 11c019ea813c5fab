/* Stand-in for androidx.core.app.NotificationCompat.Action (minified f0.n_2): icon, title and intent of a
 * notification button. */
package f0;

import android.app.PendingIntent;

public class n_2 {
    final int icon;
    final CharSequence title;
    final PendingIntent intent;

    public n_2(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = t_2.b(title);
        this.intent = intent;
    }
}
