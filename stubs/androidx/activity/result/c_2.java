/* Stand-in for androidx.activity.result.ActivityResultLauncher (minified c_2): launch(input) (minified r) starts
 * the contract's request through the activity that registered it (see androidx.activity.m_2). */
package androidx.activity.result;

public abstract class c_2<I> {
    public abstract void launch(I input);

    public final void r(I input) {
        launch(input);
    }
}
