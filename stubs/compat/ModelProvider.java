/* Stand-in for androidx.lifecycle.ViewModelProvider under the name compat.ModelProvider (extends it): new ModelProvider(owner).get(Class). */
package compat;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class ModelProvider extends ViewModelProvider {
    public ModelProvider(ViewModelStoreOwner owner) {
        super(owner);
    }
}
