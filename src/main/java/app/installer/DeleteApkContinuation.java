/*
 * Deletes the base APK file of one app node on a coroutine and reports the outcome through
 * resultLiveData: true when the call finishes without an exception, false when one is thrown.
 */
package app.installer;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import com.welnora.installer.model.AppNode;

import java.io.File;

public final class DeleteApkContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppNode node;
    public final MutableLiveData resultLiveData;

    public DeleteApkContinuation(AppNode node, MutableLiveData resultLiveData, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new DeleteApkContinuation(node, resultLiveData, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteApkContinuation)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            // A missing or undeletable file makes delete return false rather than throw, so that
            // case still posts true; only a thrown exception, such as from a null path, leads to
            // false.
            new File(node.getApkPath()).delete();
            resultLiveData.postValue(true);
        } catch (Exception e) {
            resultLiveData.postValue(false);
        }
        return Unit.INSTANCE;
    }
}
