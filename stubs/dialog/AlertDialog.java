/* Stand-in for androidx.appcompat.app.AlertDialog: a dialog showing the view it is given. */
package dialog;

import android.content.Context;
import android.view.View;

public class AlertDialog extends BaseDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    public void setView(View view) {
        setContentView(view);
    }
}
