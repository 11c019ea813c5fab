/* Stand-in for androidx.core.app.NotificationCompat.Builder (minified f0.t_2): collects the settings and a()
 * builds a real android.app.Notification through android.app.Notification.Builder with the channel id.
 * Fields: v = the notification whose icon and flags are used, g = content intent, m/n/o = progress/max/
 * indeterminate, b = actions, j = an int the app sets (its meaning is unclear; kept, not applied). Methods:
 * d = setContentTitle, c = setContentText, e = setFlag, g = setStyle, static b = limitCharSequenceLength. */
package f0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import androidx.core.app.NotificationCompat;
import java.util.ArrayList;

public class t_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    private NotificationCompat.Style style;

    public final Notification v = new Notification();
    public PendingIntent g;
    public int j;
    public int m;
    public int n;
    public boolean o;
    public final ArrayList<n_2> b = new ArrayList<>();

    public t_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        v.when = System.currentTimeMillis();
    }

    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public t_2 d(CharSequence title) {
        this.title = b(title);
        return this;
    }

    public t_2 c(CharSequence text) {
        this.text = b(text);
        return this;
    }

    public void e(int flag, boolean value) {
        if (value) {
            v.flags |= flag;
        } else {
            v.flags &= ~flag;
        }
    }

    public t_2 g(NotificationCompat.Style style) {
        this.style = style;
        return this;
    }

    public Notification a() {
        // The channel constructor needs API 26; NotificationCompat builds on older systems too and
        // applies many more settings, such as priority and sound.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(v.icon)
                .setWhen(v.when)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .setProgress(n, m, o);
        if (style != null) {
            builder.setStyle(style.toFramework());
        }
        for (n_2 action : b) {
            builder.addAction(new Notification.Action.Builder(
                    action.icon == 0 ? null : Icon.createWithResource(context, action.icon), action.title, action.intent).build());
        }
        Notification notification = builder.build();
        notification.flags |= v.flags;
        return notification;
    }
}
