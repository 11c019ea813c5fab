/* Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner (minified e1_2): the lifecycle of a fragment's
 * view, returned by Fragment.getViewLifecycleOwner()/D(). */
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;

public final class e1_2 implements s_2 {
    final u_2 lifecycle = new u_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
