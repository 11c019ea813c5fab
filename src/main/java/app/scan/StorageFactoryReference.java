package app.scan;

import android.content.Context;

import function.UnaryFunction;

import reflect.FunctionReferenceBase;

import runtime.Intrinsics;

public final class StorageFactoryReference extends FunctionReferenceBase implements UnaryFunction {
    public static final StorageFactoryReference INSTANCE = new StorageFactoryReference();

    public StorageFactoryReference() {
        super(1, AppPreferences.class, "<init>", "<init>(Landroid/content/Context;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new AppPreferences(context);
    }
}
