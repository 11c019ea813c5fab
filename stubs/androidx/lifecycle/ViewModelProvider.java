/* Stand-in for androidx.lifecycle.ViewModelProvider: new ViewModelProvider(owner).get(Class) keeps one instance
 * per owner and class in the owner's ViewModelStore, made with the class's no-argument constructor (an
 * AndroidViewModel with the owner's Application). */
package androidx.lifecycle;

public class ViewModelProvider {
    private final ViewModelStore store;
    private final android.app.Application application;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.store = owner.getViewModelStore();
        this.application = owner instanceof android.app.Activity ? ((android.app.Activity) owner).getApplication()
                : owner instanceof androidx.fragment.app.Fragment && ((androidx.fragment.app.Fragment) owner).getActivity() != null
                ? ((androidx.fragment.app.Fragment) owner).getActivity().getApplication() : null;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // A local or anonymous class has a null canonical name and gets a key ending in "null"
        // here, where the library throws IllegalArgumentException.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel viewModel = store.get(key);
        if (modelClass.isInstance(viewModel)) {
            return modelClass.cast(viewModel);
        }
        T created;
        try {
            if (AndroidViewModel.class.isAssignableFrom(modelClass) && application != null) {
                // An AndroidViewModel is made with the owner's Application, as the default factory does.
                created = modelClass.getConstructor(android.app.Application.class).newInstance(application);
            } else {
                java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                created = constructor.newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
        store.put(key, created);
        return created;
    }
}
