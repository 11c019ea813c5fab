/* Stand-in for androidx.lifecycle.LifecycleObserver under its minified name r_2. */
package androidx.lifecycle;

public interface r_2 extends LifecycleObserver {
}
