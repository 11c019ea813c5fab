/* Stand-in for androidx.activity.OnBackPressedCallback: an enabled callback handles the back press. */
package androidx.activity;

public abstract class OnBackPressedCallback {
    /**
     * This is fixed when the callback is made; the real callback can be switched on and off with
     * setEnabled.
     */
    private final boolean enabled;
    OnBackPressedDispatcher dispatcher;

    public OnBackPressedCallback(boolean enabled) {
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
