/* Stand-in for androidx.lifecycle.MutableLiveData: LiveData with public setValue/postValue; g(value) is the
 * minified postValue (called from background threads). */
package androidx.lifecycle;

public class MutableLiveData<T> extends z_2<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    public void g(T value) {
        postValue(value);
    }
}
