/*
 * A view model that exposes the shared InstallViewModel, plus a Repository whose closeRequested is
 * the install status LiveData itself.
 */
package viewmodel;

import android.app.Application;

import app.installer.InstallViewModel;

import coordinator.InstallCoordinator;

/** View model of InstallerActivity; closeRequested turns true when the install queue is done. */
public final class InstallerViewModel extends InstallCoordinator {
    public final InstallViewModel installViewModel;
    public final Repository repository;

    public InstallerViewModel(Application application) {
        super(application);
        this.installViewModel = viewModel;
        this.repository = new Repository(viewModel);
    }

    public static final class Repository {
        public final androidx.lifecycle.MutableLiveData closeRequested;

        public Repository(InstallViewModel viewModel) {
            // This is an alias, not a copy: a value posted to installStatus reaches
            // closeRequested's observers.
            this.closeRequested = viewModel.installStatus;
        }
    }
}
