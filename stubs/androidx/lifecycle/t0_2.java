/* Stand-in for androidx.lifecycle.ViewModel under its minified name t0_2 (ViewModel extends it). */
package androidx.lifecycle;

public abstract class t0_2 {
    /** Called when the owner's store is cleared. */
    protected void onCleared() {
    }
}
