/*
 * LazyValue whose initializer is chosen by code: 1 builds AppPreferences, 2 uses
 * ManagerFactory.FACTORY, 3 uses ProviderFactory.INSTANCE, and any other code builds an
 * AppScanner.
 */
package app.scan;

import app.installer.ManagerFactory;
import app.provider.ProviderFactory;

public final class ProviderSelector extends LazyValue {
    public ProviderSelector(int i) {
        super(
                i == 1
                        ? StorageFactoryReference.INSTANCE
                        : i == 2
                                ? ManagerFactory.FACTORY
                                : i == 3 ? ProviderFactory.INSTANCE : ContextFactoryReference.INSTANCE);
    }

    /**
     * The second argument is ignored, and codes outside 1 to 3 map to 0.
     */
    public ProviderSelector(int i, int ignored) {
        this(i == 1 ? 1 : i == 2 ? 2 : i == 3 ? 3 : 0);
    }

    @Override
    public void runTask() {}
}
