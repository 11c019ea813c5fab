package app.installer;

import androidx.lifecycle.MutableLiveData;

import app.eventloop.TaskScope;

import functions.AppActionListener;

import results.VoidResult;

import suspendable.SuspendBlock;

import suspension.ResumeCallback;

import com.welnora.installer.model.AppNode;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Deletes the APK of every node in list order and posts one combined result.
 */
public final class DeleteApksContinuation extends SuspendBlock implements AppActionListener {
    public final List nodes;
    public final MutableLiveData resultLiveData;

    public DeleteApksContinuation(List nodes, MutableLiveData resultLiveData, ResumeCallback completion) {
        super(2, completion);
        this.nodes = nodes;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final ResumeCallback create(Object p1, ResumeCallback completion) {
        return new DeleteApksContinuation(nodes, resultLiveData, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteApksContinuation)create((TaskScope)p1, (ResumeCallback)p2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The first exception ends the loop and posts false; later files stay, earlier deletions
        // are not undone.
        try {
            Iterator iterator = ((Iterable)nodes).iterator();
            while(iterator.hasNext()) {
                Object element = iterator.next();
                AppNode node = (AppNode)element;
                // delete returning false does not affect the posted result.
                new File(node.getApkPath()).delete();
            }

            // An empty list also posts true.
            resultLiveData.postValue(true);
        } catch (Exception e) {
            resultLiveData.postValue(false);
        }
        return VoidResult.INSTANCE;
    }
}
