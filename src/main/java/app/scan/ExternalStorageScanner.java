/*
 * Coroutine body that scans the whole external storage root through AppScanner.scanDirectory and
 * returns the collected list. Each run gets a new instance from create, tied to the same
 * AppScanner. invoke runs create and then invokeSuspend, which finishes without suspending, so the
 * list is complete when it is returned.
 */
package app.scan;

import android.os.Environment;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;

public final class ExternalStorageScanner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppScanner this$0;

    public ExternalStorageScanner(AppScanner appScanner, Continuation continuation) {
        super(2, continuation);
        this.this$0 = appScanner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExternalStorageScanner(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExternalStorageScanner) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so scanning never starts after a failure.
        ResultKt.throwOnFailure(obj);
        ArrayList list = new ArrayList();
        File storageDirectory = Environment.getExternalStorageDirectory();
        // Fails fast with a null-check error if the platform returns no storage directory.
        Intrinsics.checkNotNullExpressionValue(storageDirectory, "getExternalStorageDirectory(...)");
        // scanDirectory adds entries into list in place, and that same list is returned unchanged.
        this.this$0.scanDirectory(storageDirectory, list);
        return list;
    }
}
