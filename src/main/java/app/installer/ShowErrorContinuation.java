/*
 * Shows an exception's localized message as a toast using the installer's context, then launches a
 * new InstallNextCoroutine in the installer's scope without waiting for it to finish.
 */
package app.installer;

import kotlinx.coroutines.CoroutineScope;
import app.scan.FileUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ShowErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InstallViewModel installer;
    public final Exception error;

    public ShowErrorContinuation(InstallViewModel installer, Exception error, Continuation completion) {
        super(2, completion);
        this.installer = installer;
        this.error = error;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new ShowErrorContinuation(installer, error, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowErrorContinuation)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        FileUtils.showToast(installer.context, error.getLocalizedMessage());
        // The installer's scope runs on Dispatchers.IO and the empty context adds nothing to it;
        // DEFAULT start schedules the body at once, and the null completion is replaced when
        // launch creates the running copy.
        BuildersKt.launch(installer, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallNextCoroutine(installer, null));
        return Unit.INSTANCE;
    }
}
