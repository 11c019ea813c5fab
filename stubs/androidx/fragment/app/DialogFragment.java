/* Stand-in for androidx.fragment.app.DialogFragment: show(manager, tag) adds it to the manager; when created it
 * makes its Dialog (onCreateDialog; getDialog) and sets the fragment's view as the dialog's content; the dialog is
 * shown while the fragment is started. dismiss() or the user dismissing the dialog removes the fragment, on the
 * main looper as the library's commit does. */
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import androidx.lifecycle.Lifecycle;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog dialog;
    private boolean cancelable = true;
    private boolean dismissed;

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (manager != null) {
            // As the library's commit, the removal runs once the current callback (onDismiss) has returned.
            FragmentManager from = manager;
            new Handler(Looper.getMainLooper()).post(() -> from.beginTransaction().remove(this).commit());
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog made without getTheme(), which the library passes as the dialog's theme.
        return new Dialog(requireContext());
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismiss();
    }

    @Override
    void performCreateView() {
        dialog = onCreateDialog(null);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(this);
        viewLifecycleOwner = new FragmentViewLifecycleOwner();
        view = onCreateView(LayoutInflater.from(dialog.getContext()), null, null);
        if (view == null) {
            viewLifecycleOwner = null;
            return;
        }
        dialog.setContentView(view);
        onViewCreated(view, null);
        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        if (dialog != null) {
            dismissed = true;
            dialog.dismiss();
            dialog = null;
        }
    }
}
