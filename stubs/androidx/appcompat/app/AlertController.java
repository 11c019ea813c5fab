/* Stand-in for androidx.appcompat.app.AlertController: AlertParams is what an alert dialog builder has been told
 * before create(). */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertController {
    private AlertController() {
    }

    public static final class AlertParams {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;

        public AlertParams(Context context) {
            this.context = context;
        }
    }
}
