/* Stand-in for androidx.appcompat.app.AppCompatDialog: a plain android.app.Dialog. */
package dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
