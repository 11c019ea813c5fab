/*
 * Fetches the shared InstallViewModel from its companion holder once, at construction, so every
 * subclass reads the same instance through viewModel.
 */
package holder;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.installer.InstallViewModel;

/** Base of the screens' view models: holds the shared InstallViewModel. */
public class ViewModelHolder extends AndroidViewModel {
    public final InstallViewModel viewModel;

    public ViewModelHolder(Application application) {
        super(application);
        this.viewModel = (InstallViewModel) InstallViewModel.companion.get(application);
    }
}
