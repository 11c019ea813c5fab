/* Stand-in for androidx.lifecycle.ViewModel: same type as the minified t0_2. */
package androidx.lifecycle;

public abstract class ViewModel extends t0_2 {
}
