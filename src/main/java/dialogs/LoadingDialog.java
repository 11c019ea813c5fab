/*
 * An AlertDialog subclass that adds only a context constructor and no behavior of its own.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

/** The non-cancelable progress dialog FileUtils.showLoadingDialog shows. */
public final class LoadingDialog extends AlertDialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
