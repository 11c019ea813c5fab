/* Stand-in for androidx.appcompat.app.AlertDialog: a dialog showing the view it is given. Its Builder keeps what it
 * is told in P (the controller's params) and create() builds the framework AlertDialog from them. */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AlertDialog extends AppCompatDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    public void setView(View view) {
        setContentView(view);
    }

    public static final class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            this.P = new AlertController.AlertParams(context);
        }

        public Dialog create() {
            // Builds a framework AlertDialog, where the library's create() returns this class.
            return new android.app.AlertDialog.Builder(P.context)
                    .setTitle(P.title)
                    .setMessage(P.message)
                    .setPositiveButton(P.positiveButtonText, P.positiveButtonListener)
                    .create();
        }
    }
}
