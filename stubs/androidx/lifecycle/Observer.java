/* Stand-in for androidx.lifecycle.Observer: receives each new value of a LiveData it observes. */
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
