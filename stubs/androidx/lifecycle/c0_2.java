/* Stand-in for androidx.lifecycle.Observer under its minified name c0_2 (Observer extends it, so every
 * Observer is also a c0_2). */
package androidx.lifecycle;

public interface c0_2<T> {
    void onChanged(T value);
}
