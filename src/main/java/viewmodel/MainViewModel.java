/*
 * A view model that forwards installs to InstallCoordinator.startInstall. Its State exposes the
 * shared InstallViewModel's LiveData under the names MainFragment observes.
 */
package viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;

import app.installer.InstallViewModel;

import com.welnora.installer.model.AppNode;

import coordinator.InstallCoordinator;

import java.util.List;

/** Activity-level view model of the main screen: installs picked files; state feeds MainFragment. */
public final class MainViewModel extends InstallCoordinator {
    public final InstallViewModel repository;
    public final State state;

    public MainViewModel(Application application) {
        super(application);
        this.repository = viewModel;
        this.state = new State(viewModel);
    }

    public final void installApps(List<AppNode> apps, Activity activity) {
        // The activity is passed along so that the install can start screens from it.
        startInstall(apps, activity);
    }

    // progress and selection: the scan finished; appList: the files found.
    public static final class State {
        public final LiveData progress;
        public final LiveData selection;
        public final LiveData appList;

        public State(InstallViewModel viewModel) {
            // progress and selection alias the same deleteStatus, so one emission reaches both the
            // dialog's observer and the selection observer.
            this.progress = viewModel.deleteStatus;
            this.selection = viewModel.deleteStatus;
            this.appList = viewModel.copyStatus;
        }
    }
}
