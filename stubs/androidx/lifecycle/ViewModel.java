/* Stand-in for androidx.lifecycle.ViewModel: kept in its owner's ViewModelStore until the store is cleared. */
package androidx.lifecycle;

public abstract class ViewModel {
    /** Called when the owner's store is cleared. */
    protected void onCleared() {
    }
}
