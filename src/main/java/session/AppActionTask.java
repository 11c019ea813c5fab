/*
 * Runs one of several UI actions as a no-argument function chosen by kind, casting target and
 * argument to what that kind expects. Kind 0 builds a DataStore preferences file path, and kinds 1
 * and 2 delete one APK or a list of them through coroutines launched on the install view model.
 * Any other kind opens the system uninstall screen. invoke handles kind 0 and passes the rest to
 * runAction, which switches on kind again. Results reach the fragments through a fresh
 * MutableLiveData observed on the fragment's view lifecycle.
 */
package session;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import callbacks.BackupAppsObserver;

import com.welnora.installer.model.AppNode;
import com.welnora.installer.ui.fragments.ApkFilesFragment;
import com.zenvevia.restore.BackupAppsFragment;

import holder.ViewModelHolder;

import java.io.File;
import java.util.List;

import app.installer.listeners.FunctionObserver;


import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.scan.FileUtils;

import app.installer.DeleteApkContinuation;
import app.installer.DeleteApksContinuation;
import app.installer.InstallViewModel;

public final class AppActionTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch and fixes the types that target and argument must have.
     */
    public final int kind;
    /**
     * A Context for kind 0, an ApkFilesFragment for kinds 1 and 2, and a BackupAppsFragment
     * otherwise; a mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * A DataStore name, one AppNode or a List of AppNodes, matched to kind the same way as target.
     */
    public final Object argument;

    public AppActionTask(Object target, int kind, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String name = (String) this.argument;
                Intrinsics.checkNotNullParameter(name, "name");
                // Example: name "settings" gives the file datastore/settings.preferences_pb under
                // the app's files directory.
                String fileName = name + ".preferences_pb";
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                Context appContext = context.getApplicationContext();
                return new File(appContext.getFilesDir(), "datastore/" + fileName);
            // Every non-zero kind goes through runAction and returns Unit.
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    /**
     * Meant only for non-zero kinds; kind 0 here would cast its Context target to
     * BackupAppsFragment.
     */
    public final void runAction() {
        switch (this.kind) {
            case 1: {
                ApkFilesFragment apkFilesFragment = (ApkFilesFragment) this.target;
                final AppNode appNode = (AppNode) this.argument;
                apkFilesFragment.getClass();
                Intrinsics.checkNotNullParameter(appNode, "appNode");
                ViewModelHolder holder = apkFilesFragment.filesViewModel;
                // With no view model holder, nothing is deleted and no observer is registered.
                if (holder != null) {
                    InstallViewModel installViewModel = holder.viewModel;
                    installViewModel.getClass();
                    MutableLiveData deleteStatus = new MutableLiveData();
                    BuildersKt.launch(installViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteApkContinuation(appNode, deleteStatus, null));
                    LifecycleOwner owner = apkFilesFragment.getViewLifecycleOwner();
                    DeleteResultCallback callback = new DeleteResultCallback(apkFilesFragment, 2, appNode);
                    deleteStatus.observe(owner, new FunctionObserver(2, callback));
                }
                return;
            }
            case 2: {
                ApkFilesFragment apkFilesFragment = (ApkFilesFragment) this.target;
                List appNodes = (List) this.argument;
                apkFilesFragment.getClass();
                Intrinsics.checkNotNullParameter(appNodes, "appNodes");
                // The selection is cleared before the delete starts, even when the holder is null.
                apkFilesFragment.clearSelection();
                ViewModelHolder holder = apkFilesFragment.filesViewModel;
                if (holder != null) {
                    InstallViewModel installViewModel = holder.viewModel;
                    installViewModel.getClass();
                    MutableLiveData deleteStatus = new MutableLiveData();
                    BuildersKt.launch(installViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteApksContinuation(appNodes, deleteStatus, null));
                    LifecycleOwner owner = apkFilesFragment.getViewLifecycleOwner();
                    // Kind 3 carries the whole list, where the single delete uses kind 2 with one
                    // node.
                    DeleteResultCallback callback = new DeleteResultCallback(apkFilesFragment, 3, appNodes);
                    deleteStatus.observe(owner, new FunctionObserver(2, callback));
                }
                return;
            }
            default: {
                BackupAppsFragment backupAppsFragment = (BackupAppsFragment) this.target;
                final AppNode appNode = (AppNode) this.argument;
                ViewModelHolder holder = backupAppsFragment.backupViewModel;
                // Without a holder the uninstall is skipped, and so is the appNode null check
                // below.
                if (holder != null) {
                    Intrinsics.checkNotNullParameter(appNode, "appNode");
                    InstallViewModel installViewModel = holder.viewModel;
                    installViewModel.getClass();
                    // An application context needs FLAG_ACTIVITY_NEW_TASK to start an activity,
                    // hence the flag below.
                    Context applicationContext = installViewModel.context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    String packageName = appNode.getPackageName();
                    Intrinsics.checkNotNullParameter(packageName, "packageName");
                    MutableLiveData uninstallStatus = new MutableLiveData();
                    try {
                        Intent intent = new Intent(Intent.ACTION_DELETE);
                        // Example: package name com.example.app becomes the URI
                        // package:com.example.app.
                        intent.setData(Uri.parse("package:".concat(packageName)));
                        intent.putExtra("android.intent.extra.UNINSTALL_ALL_USERS", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        applicationContext.startActivity(intent);
                        // TRUE only means the uninstall screen was started; the user may still
                        // cancel it.
                        uninstallStatus.postValue(Boolean.TRUE);
                    } catch (Exception unused) {
                        FileUtils.showToast(applicationContext, "Unable to uninstall App");
                        uninstallStatus.postValue(Boolean.FALSE);
                    }
                    // Posting before observing still works, because the observer gets the latest
                    // value once the owner is active.
                    LifecycleOwner owner = backupAppsFragment.getViewLifecycleOwner();
                    BackupAppsObserver callback = new BackupAppsObserver(backupAppsFragment, appNode, 1);
                    uninstallStatus.observe(owner, callback);
                }
                return;
            }
        }
    }
}
