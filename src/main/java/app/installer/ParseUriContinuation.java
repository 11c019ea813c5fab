package app.installer;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.eventloop.TaskScope;

import functions.AppActionListener;

import results.VoidResult;

import suspendable.SuspendBlock;

import suspension.ResumeCallback;

/**
 * Resolves the Uri into an AppNode through packageStore and posts it to resultLiveData.
 */
public final class ParseUriContinuation extends SuspendBlock implements AppActionListener {
    public final Uri uri;
    public final MutableLiveData resultLiveData;
    public final InstallViewModel installer;

    public ParseUriContinuation(InstallViewModel installer, Uri uri, MutableLiveData resultLiveData, ResumeCallback completion) {
        super(2, completion);
        this.installer = installer;
        this.uri = uri;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final ResumeCallback create(Object p1, ResumeCallback completion) {
        return new ParseUriContinuation(installer, uri, resultLiveData, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ParseUriContinuation)create((TaskScope)p1, (ResumeCallback)p2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            // Any exception while loading posts null, so observers must read null as a failed
            // parse rather than wait for another value.
            resultLiveData.postValue(installer.packageStore.loadAppNode(uri));
        } catch (Exception e) {
            resultLiveData.postValue(null);
        }
        return VoidResult.INSTANCE;
    }
}
