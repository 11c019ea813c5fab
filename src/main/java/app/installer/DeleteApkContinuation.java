package app.installer;

import androidx.lifecycle.MutableLiveData;

import app.eventloop.TaskScope;

import functions.AppActionListener;

import results.VoidResult;

import suspendable.SuspendBlock;

import suspension.ResumeCallback;

import com.welnora.installer.model.AppNode;

import java.io.File;

/**
 * Deletes a single app's APK file and posts the outcome to resultLiveData.
 */
public final class DeleteApkContinuation extends SuspendBlock implements AppActionListener {
    public final AppNode node;
    public final MutableLiveData resultLiveData;

    public DeleteApkContinuation(AppNode node, MutableLiveData resultLiveData, ResumeCallback completion) {
        super(2, completion);
        this.node = node;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final ResumeCallback create(Object p1, ResumeCallback completion) {
        return new DeleteApkContinuation(node, resultLiveData, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteApkContinuation)create((TaskScope)p1, (ResumeCallback)p2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            // File.delete returns false instead of throwing, so a missing file still posts true;
            // only an exception, such as a null path, posts false.
            new File(node.getApkPath()).delete();
            resultLiveData.postValue(true);
        } catch (Exception e) {
            resultLiveData.postValue(false);
        }
        return VoidResult.INSTANCE;
    }
}
