/* Stand-in for androidx.fragment.app.FragmentManager under its minified name p0_2 (same type: extends it;
 * every manager is a p0_2). */
package androidx.fragment.app;

public class p0_2 extends FragmentManager {
    p0_2(FragmentActivity host, Fragment parent) {
        super(host, parent);
    }
}
