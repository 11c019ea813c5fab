/*
 * A view model for the APK-files tab. Its Repository aliases the shared InstallViewModel's
 * LiveData, and refresh starts a new scan in that model's scope. The scan's results reach the tab
 * through these aliases rather than through fields of this class.
 */
package viewmodels;

import android.app.Application;

import app.installer.InstallViewModel;
import app.installer.LoadAppsCoroutine;

import coordinator.InstallCoordinator;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/** View model of the APK-files tab: scans storage into repository.filesData. */
public final class FilesViewModel extends InstallCoordinator {
    public final Repository repository;

    public FilesViewModel(Application application) {
        super(application);
        this.repository = new Repository(viewModel);
    }

    public final void refresh() {
        // Each call launches a new scan coroutine; calls are not merged.
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAppsCoroutine(viewModel));
    }

    // The tab's three LiveData: scan finished, files found, scan finished (for the ad).
    public static final class Repository {
        public final androidx.lifecycle.LiveData loadingData;
        public final androidx.lifecycle.LiveData filesData;
        public final androidx.lifecycle.LiveData resultData;

        public Repository(InstallViewModel viewModel) {
            // loadingData and resultData are the same deleteStatus, so one finished scan emits to
            // both observers.
            this.loadingData = viewModel.deleteStatus;
            this.filesData = viewModel.copyStatus;
            this.resultData = viewModel.deleteStatus;
        }
    }
}
