package app.installer;

import app.eventloop.TaskScope;
import app.scan.FileUtils;

import functions.AppActionListener;

import results.VoidResult;

import suspendable.SuspendBlock;

import suspension.ResumeCallback;

import com.bumptech.glide.RuntimeHelpers;

/**
 * Reports an install error as a toast, then carries on with the next step.
 */
public final class ShowErrorContinuation extends SuspendBlock implements AppActionListener {
    public final InstallViewModel installer;
    public final Exception error;

    public ShowErrorContinuation(InstallViewModel installer, Exception error, ResumeCallback completion) {
        super(2, completion);
        this.installer = installer;
        this.error = error;
    }

    @Override
    public final ResumeCallback create(Object p1, ResumeCallback completion) {
        return new ShowErrorContinuation(installer, error, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowErrorContinuation)create((TaskScope)p1, (ResumeCallback)p2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        FileUtils.showToast(installer.context, error.getLocalizedMessage());
        // InstallNextCoroutine is launched in the view model's own scope after the toast, so the
        // error does not halt further work.
        RuntimeHelpers.launch(installer, new InstallNextCoroutine(installer, null));
        return VoidResult.INSTANCE;
    }
}
