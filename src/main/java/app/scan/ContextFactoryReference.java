/*
 * Function object that builds a new AppScanner from a Context, used by ProviderSelector as the
 * lazy initializer for codes other than 1 to 3.
 */
package app.scan;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ContextFactoryReference extends FunctionReferenceImpl implements Function1 {
    public static final ContextFactoryReference INSTANCE = new ContextFactoryReference();

    public ContextFactoryReference() {
        super(1, AppScanner.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // Throws on a null context instead of passing it to the AppScanner constructor.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new AppScanner(context);
    }
}
