/*
 * Wraps a Kotlin Function0 so Java code can run it through callback.proceed(); each call to
 * proceed() invokes the function once more.
 */
package base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Carries the screen's "go on" step past the app-open ad: callback.proceed() runs it. */
public final class AdShowListener {
    public final Callback callback;

    public AdShowListener(Function0<Unit> adCallback) {
        this.callback = new Callback(adCallback);
    }

    public static final class Callback {
        private final Function0<Unit> action;

        Callback(Function0<Unit> action) {
            this.action = action;
        }

        public void proceed() {
            action.invoke();
        }
    }
}
