/* Stand-in for androidx.appcompat.app.AlertController.AlertParams (here app.compat.DialogParams): what an alert
 * dialog builder has been told before create(). */
package app.compat;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
