/* Stand-in for androidx.activity.OnBackPressedDispatcher (minified z_2): a(owner, callback) = addCallback;
 * onBackPressed runs the most recently added enabled callback, or else the fallback (the activity's own back,
 * which finishes it). A callback added with an owner is removed when the owner is destroyed. */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;

public final class z_2 {
    final ArrayList<q_2> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public z_2(Runnable fallback) {
        this.fallback = fallback;
    }

    public void a(LifecycleOwner owner, final q_2 callback) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        callbacks.add(callback);
        callback.dispatcher = this;
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    callback.remove();
                }
            }
        });
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            q_2 callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
