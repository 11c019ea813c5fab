/* Stand-in for androidx.activity.OnBackPressedCallback (minified q_2): an enabled callback handles the back press. */
package androidx.activity;

public abstract class q_2 {
    private final boolean enabled;
    z_2 dispatcher;

    public q_2(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** Unregisters this callback from its dispatcher. */
    public final void remove() {
        if (dispatcher != null) {
            dispatcher.callbacks.remove(this);
            dispatcher = null;
        }
    }

    public abstract void handleOnBackPressed();
}
