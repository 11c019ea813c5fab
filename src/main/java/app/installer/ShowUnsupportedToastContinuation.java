package app.installer;

import android.widget.Toast;

import com.welnora.installers.R;

import app.eventloop.TaskScope;

import functions.AppActionListener;

import results.VoidResult;

import suspendable.SuspendBlock;

import suspension.ResumeCallback;

/**
 * Shows a short toast saying the chosen file type is unsupported.
 */
public final class ShowUnsupportedToastContinuation extends SuspendBlock implements AppActionListener {
    public final InstallViewModel installer;

    public ShowUnsupportedToastContinuation(InstallViewModel installer, ResumeCallback completion) {
        super(2, completion);
        this.installer = installer;
    }

    @Override
    public final ResumeCallback create(Object p1, ResumeCallback completion) {
        return new ShowUnsupportedToastContinuation(installer, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowUnsupportedToastContinuation)create((TaskScope)p1, (ResumeCallback)p2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Toast.makeText needs a thread with a Looper, so this block must run on one; duration 0
        // equals Toast.LENGTH_SHORT.
        Toast.makeText(installer.context, R.string.unsported_file_type, 0).show();
        return VoidResult.INSTANCE;
    }
}
