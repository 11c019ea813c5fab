/* Stand-in for androidx.lifecycle.LiveData under its minified name z_2 (d(owner, observer) = observe);
 * MutableLiveData extends it. */
package androidx.lifecycle;

public abstract class z_2<T> extends LiveData<T> {
    public z_2() {
    }

    public z_2(T value) {
        super(value);
    }
}
