/* Stand-in for androidx.fragment.app.DialogFragment: show(manager, tag) (minified r0) adds it to the manager;
 * when created it makes its Dialog (onCreateDialog, minified o0; field F0) and sets the fragment's view as the
 * dialog's content; the dialog is shown while the fragment is started. dismiss() (minified m0) or the user
 * dismissing the dialog removes the fragment, on the main looper as the library's commit does. */
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import androidx.lifecycle.Lifecycle;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public Dialog F0;
    private boolean cancelable = true;
    private boolean dismissed;

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void r0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (F0 != null) {
            F0.dismiss();
        }
        if (manager != null) {
            // As the library's commit, the removal runs once the current callback (onDismiss) has returned.
            FragmentManager from = manager;
            new Handler(Looper.getMainLooper()).post(() -> from.beginTransaction().remove(this).commit());
        }
    }

    public void m0() {
        dismiss();
    }

    public Dialog o0() {
        return new Dialog(requireContext());
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (F0 != null) {
            F0.setCancelable(cancelable);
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
        F0 = o0();
        F0.setCancelable(cancelable);
        F0.setOnDismissListener(this);
        viewLifecycleOwner = new e1_2();
        view = O(LayoutInflater.from(F0.getContext()), null, null);
        if (view == null) {
            viewLifecycleOwner = null;
            return;
        }
        F0.setContentView(view);
        a0(view, null);
        viewLifecycleOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (F0 != null) {
            F0.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (F0 != null) {
            F0.hide();
        }
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        if (F0 != null) {
            dismissed = true;
            F0.dismiss();
            F0 = null;
        }
    }
}
