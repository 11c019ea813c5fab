/*
 * Deletes the base APK file of every node in a list on a coroutine, then posts one boolean to
 * resultLiveData: true once the loop finishes, false if any step throws.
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
import java.util.Iterator;
import java.util.List;

public final class DeleteApksContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List nodes;
    public final MutableLiveData resultLiveData;

    public DeleteApksContinuation(List nodes, MutableLiveData resultLiveData, Continuation completion) {
        super(2, completion);
        this.nodes = nodes;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new DeleteApksContinuation(nodes, resultLiveData, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteApksContinuation)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The whole loop shares one try, so an exception on one node stops it: files already
        // deleted stay deleted, later nodes are left alone, and false is posted.
        try {
            Iterator iterator = ((Iterable)nodes).iterator();
            while(iterator.hasNext()) {
                Object element = iterator.next();
                AppNode node = (AppNode)element;
                // A file that is already gone makes delete return false without throwing, so it
                // does not change the posted result.
                new File(node.getApkPath()).delete();
            }

            resultLiveData.postValue(true);
        } catch (Exception e) {
            resultLiveData.postValue(false);
        }
        return Unit.INSTANCE;
    }
}
