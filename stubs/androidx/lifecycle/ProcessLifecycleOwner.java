/* Stand-in for androidx.lifecycle.ProcessLifecycleOwner: get() is the process-wide owner. It is CREATED from the start, STARTED/RESUMED while any activity stand-in is started/resumed. */
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private int started;
    private int resumed;

    public static LifecycleOwner get() {
        return INSTANCE;
    }

    private ProcessLifecycleOwner() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /** Called by the activity stand-in (androidx.activity.ComponentActivity) on each of its start/resume/pause/stop. */
    public static void activityEvent(Lifecycle.Event event) {
        INSTANCE.dispatch(event);
    }

    private void dispatch(Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                if (started++ == 0) registry.handleLifecycleEvent(event);
                break;
            case ON_RESUME:
                if (resumed++ == 0) registry.handleLifecycleEvent(event);
                break;
            case ON_PAUSE:
                // Pause and stop are dispatched at once here; the library delays them before
                // dispatching.
                if (--resumed == 0) registry.handleLifecycleEvent(event);
                break;
            case ON_STOP:
                if (--started == 0) registry.handleLifecycleEvent(event);
                break;
            default:
                break;
        }
    }
}
