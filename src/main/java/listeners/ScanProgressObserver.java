/*
 * Dismisses the dialog on any emitted value, true or false. When the dialog is null, each change
 * does nothing.
 */
package listeners;

import androidx.lifecycle.Observer;

import dialogs.LoadingDialog;

/** Closes MainFragment's scanning dialog when the scan has finished. */
public final class ScanProgressObserver implements Observer {
    public final LoadingDialog dialog;

    public ScanProgressObserver(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object finished) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
