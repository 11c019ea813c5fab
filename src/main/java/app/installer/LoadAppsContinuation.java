/*
 * Fetches the installed apps from the installer's repository on a coroutine and publishes them on
 * the installer's own LiveData fields, then signals completion by posting true to resultLiveData.
 */
package app.installer;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class LoadAppsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData resultLiveData;
    public final InstallViewModel installer;

    public LoadAppsContinuation(InstallViewModel installer, MutableLiveData resultLiveData, Continuation completion) {
        super(2, completion);
        this.installer = installer;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new LoadAppsContinuation(installer, resultLiveData, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadAppsContinuation)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final ArrayList apps = installer.appRepository.getInstalledApps();
        // Only strictly more than ten counts as large: eleven apps post true, ten post false.
        installer.isLargeList.postValue(apps.size() > 10);
        installer.appsLiveData.postValue(apps);
        // There is no false path: an exception from the repository leaves the body before true is
        // posted.
        resultLiveData.postValue(true);

        return Unit.INSTANCE;
    }
}
