/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each value the LiveData emits
 * is passed straight to the function. Equality and hashing go by the wrapped function, not by the
 * wrapper instance. Two adapters around the same function therefore count as the same observer.
 */
package app.installer.listeners;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Only used to pick a branch in equals, and every branch there runs the same comparison, so
     * kind has no effect on behaviour.
     */
    public final int kind;
    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        // Exposes the wrapped function through FunctionAdapter, which equals relies on when
        // comparing adapters.
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.function, ((FunctionObserver) obj).function);
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.function, ((FunctionObserver) obj).function);
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.function, ((FunctionObserver) obj).function);
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.function, ((FunctionObserver) obj).function);
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the function alone, matching equals, which also ignores kind.
        return this.function.hashCode();
    }
}
