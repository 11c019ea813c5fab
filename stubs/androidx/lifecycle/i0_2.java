/* Stand-in for androidx.lifecycle.ProcessLifecycleOwner (minified i0_2): G is the process-wide owner, D its
 * registry. It is CREATED from the start, STARTED/RESUMED while any activity stand-in is started/resumed. */
package androidx.lifecycle;

public class i0_2 implements s_2 {
    public static final i0_2 G = new i0_2();

    public final u_2 D = new u_2(this);
    private int started;
    private int resumed;

    private i0_2() {
        D.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public Lifecycle getLifecycle() {
        return D;
    }

    /** Called by the activity stand-in (androidx.activity.m_2) on each of its start/resume/pause/stop. */
    public void activityEvent(Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                if (started++ == 0) D.handleLifecycleEvent(event);
                break;
            case ON_RESUME:
                if (resumed++ == 0) D.handleLifecycleEvent(event);
                break;
            case ON_PAUSE:
                if (--resumed == 0) D.handleLifecycleEvent(event);
                break;
            case ON_STOP:
                if (--started == 0) D.handleLifecycleEvent(event);
                break;
            default:
                break;
        }
    }
}
