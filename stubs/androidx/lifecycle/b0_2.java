/* Stand-in for androidx.lifecycle.MutableLiveData under its minified name b0_2 (same type: extends it). */
package androidx.lifecycle;

public class b0_2<T> extends MutableLiveData<T> {
    public b0_2() {
    }
}
