/*
 * Function object that builds a new AppPreferences from a Context; AppPreferences.Companion runs
 * it once to create the shared instance.
 */
package app.scan;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class StorageFactoryReference extends FunctionReferenceImpl implements Function1 {
    public static final StorageFactoryReference INSTANCE = new StorageFactoryReference();

    public StorageFactoryReference() {
        super(1, AppPreferences.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context fails here rather than inside getSharedPreferences.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new AppPreferences(context);
    }
}
