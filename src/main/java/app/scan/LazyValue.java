/*
 * Thread-safe lazy holder: get runs the one-argument initializer on first use, caches its result
 * and returns the cached value afterwards.
 */
package app.scan;

import com.google.android.gms.internal.ads.gz0;
import com.google.android.gms.internal.ads.ur;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class LazyValue {
    public Object initializer;
    public volatile Object value;

    public LazyValue(Function1 function) {
        this.initializer = function;
    }

    public abstract void runTask();

    /**
     * The argument reaches the initializer only on the first call; later callers get the cached
     * value whatever they pass.
     */
    public final Object get(Object obj) {
        Object obj2 = this.value;
        if (obj2 != null) {
            return obj2;
        }
        // Double-checked creation; the initializer is dropped once the value exists
        synchronized (this) {
            obj2 = this.value;
            if (obj2 == null) {
                Function1 function = (Function1) this.initializer;
                Intrinsics.checkNotNull(function);
                obj2 = function.invoke(obj);
                this.value = obj2;
                // Clearing the initializer releases it once a value exists; the volatile field
                // lets the unlocked fast path see the published value.
                this.initializer = null;
            }
        }
        return obj2;
    }

    public gz0 toListenableFuture() {
        return ur.a.a((Runnable) this.initializer);
    }
}
