/* Stand-in for androidx.activity.result.ActivityResultLauncher (minified c_2): r(input) (launch) starts the
 * contract's request through the activity that registered it (see androidx.activity.m_2). */
package androidx.activity.result;

public abstract class c_2<I> {
    public abstract void r(I input);
}
