/* Stand-in for androidx.lifecycle.Observer: same type as the minified c0_2. */
package androidx.lifecycle;

public interface Observer<T> extends c0_2<T> {
}
