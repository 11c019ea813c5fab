package app.scan;

import com.google.android.gms.internal.ads.gz0;
import com.google.android.gms.internal.ads.ur;

import function.UnaryFunction;

import runtime.Intrinsics;

public abstract class LazyValue {
    public Object initializer;
    public volatile Object value;

    public LazyValue(UnaryFunction function) {
        this.initializer = function;
    }

    public abstract void runTask();

    public final Object get(Object obj) {
        Object obj2 = this.value;
        if (obj2 != null) {
            return obj2;
        }
        // Double-checked creation; the initializer is dropped once the value exists
        synchronized (this) {
            obj2 = this.value;
            if (obj2 == null) {
                UnaryFunction function = (UnaryFunction) this.initializer;
                Intrinsics.checkNotNull(function);
                obj2 = function.invoke(obj);
                this.value = obj2;
                this.initializer = null;
            }
        }
        return obj2;
    }

    public gz0 toListenableFuture() {
        return ur.a.a((Runnable) this.initializer);
    }

    public LazyValue() {
        this.initializer = new androidx.activity.i_2(25, this);
    }
}
