/* Stand-in for androidx.activity.result.ActivityResultLauncher: launch(input) starts the contract's request
 * through the activity that registered it (see androidx.activity.ComponentActivity). */
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
