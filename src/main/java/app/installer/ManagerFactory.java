/*
 * Exposes the InstallViewModel constructor as a one-argument function object, shared through the
 * FACTORY singleton.
 */
package app.installer;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference to the InstallViewModel(Context) constructor.
public final class ManagerFactory extends FunctionReferenceImpl implements Function1 {
    public static final ManagerFactory FACTORY = new ManagerFactory();

    public ManagerFactory() {
        super(1, InstallViewModel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Context; anything else fails with a ClassCastException.
        return new InstallViewModel((Context) p1);
    }
}
