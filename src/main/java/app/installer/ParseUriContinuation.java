/*
 * Reads an app node from a URI with the installer's package scanner on a coroutine and posts it to
 * resultLiveData.
 */
package app.installer;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

public final class ParseUriContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final MutableLiveData resultLiveData;
    public final InstallViewModel installer;

    public ParseUriContinuation(InstallViewModel installer, Uri uri, MutableLiveData resultLiveData, Continuation completion) {
        super(2, completion);
        this.installer = installer;
        this.uri = uri;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new ParseUriContinuation(installer, uri, resultLiveData, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ParseUriContinuation)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            // Any exception from loadAppNode is caught and becomes a null post, so observers must
            // treat null as a failed read; the error itself is not kept.
            resultLiveData.postValue(installer.packageStore.loadAppNode(uri));
        } catch (Exception e) {
            resultLiveData.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
