/*
 * Sets the activity on the inherited viewModel and launches one InstallAllCoroutine in its scope,
 * then returns at once.
 */
package coordinator;

import android.app.Activity;
import android.app.Application;

import app.installer.InstallAllCoroutine;

import com.welnora.installer.model.AppNode;

import holder.ViewModelHolder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/** Installs the given files one after another through the shared InstallViewModel. */
public class InstallCoordinator extends ViewModelHolder {
    public InstallCoordinator(Application application) {
        super(application);
    }

    public final void startInstall(List<AppNode> apps, Activity activity) {
        viewModel.activity = activity;
        // The list is copied, so later changes the caller makes to it do not reach the running
        // installs.
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallAllCoroutine(viewModel, new ArrayList<>(apps), activity));
    }
}
