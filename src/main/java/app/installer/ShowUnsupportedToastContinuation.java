/*
 * Shows a short toast with the unsported_file_type string resource, using the installer's context,
 * from a coroutine body that takes no other input.
 */
package app.installer;

import android.widget.Toast;

import com.welnora.installers.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

public final class ShowUnsupportedToastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InstallViewModel installer;

    public ShowUnsupportedToastContinuation(InstallViewModel installer, Continuation completion) {
        super(2, completion);
        this.installer = installer;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new ShowUnsupportedToastContinuation(installer, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowUnsupportedToastContinuation)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The toast is built and shown in one step with LENGTH_SHORT; nothing is posted to any
        // LiveData, so callers get no result beyond the toast itself.
        Toast.makeText(installer.context, R.string.unsported_file_type, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
