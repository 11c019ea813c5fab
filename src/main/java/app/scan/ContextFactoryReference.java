package app.scan;

import android.content.Context;

import function.UnaryFunction;

import reflect.FunctionReferenceBase;

import runtime.Intrinsics;

public final class ContextFactoryReference extends FunctionReferenceBase implements UnaryFunction {
    public static final ContextFactoryReference INSTANCE = new ContextFactoryReference();

    public ContextFactoryReference() {
        super(1, AppScanner.class, "<init>", "<init>(Landroid/content/Context;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new AppScanner(context);
    }
}
