/* Stand-in for androidx.lifecycle.ViewModelProvider under the name providers.HandlerHolder (extends it): new HandlerHolder(owner).get(Class). */
package providers;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class HandlerHolder extends ViewModelProvider {
    public HandlerHolder(ViewModelStoreOwner owner) {
        super(owner);
    }
}
