/*
 * A stateless singleton function: invoke casts its one argument to Context and returns a new
 * AppPackageManager on every call.
 */
package app.provider;

import android.content.Context;

import appinstall.AppPackageManager;

import kotlin.jvm.functions.Function1;

/** Builds the AppPackageManager held by AppPackageManager.COMPANION. */
public final class ProviderFactory implements Function1 {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    @Override
    public final Object invoke(Object p1) {
        return new AppPackageManager((Context) p1);
    }
}
