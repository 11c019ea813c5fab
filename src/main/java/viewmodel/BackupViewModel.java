/*
 * A view model whose statusLiveData aliases the shared InstallViewModel's appsLiveData, so every
 * screen reading that list sees the same data. Constructing it starts a fresh load of installed
 * apps.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.installer.LoadAppsContinuation;

import coordinator.InstallCoordinator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * View model of the installed-apps page: state.statusLiveData is the shared installed-apps list,
 * which it reloads (installed, launchable user apps) when it is created.
 */
public class BackupViewModel extends InstallCoordinator {
    /**
     * Points at this same object, so state.statusLiveData reads this view model's own field.
     */
    public final BackupViewModel state = this;
    public final MutableLiveData statusLiveData;

    public BackupViewModel(Application application) {
        super(application);
        statusLiveData = viewModel.appsLiveData;
        // The load runs in the shared InstallViewModel's coroutine scope, not in this view model's
        // scope.
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAppsContinuation(viewModel, new MutableLiveData(), null));
    }
}
