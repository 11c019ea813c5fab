/*
 * Dispatches per-item context actions for two list screens, and in one further mode checks one
 * coroutine context element during a fold. The int mode picks the branch, and the Object target is
 * cast to the type that branch expects: ApkFilesFragment, BackupAppsFragment or SafeCollector.
 * Install, share, delete and details act on an APK file node. Backup, share, launch, uninstall,
 * store and app-info act on an installed app, mostly through the fragment's backupViewModel
 * coordinator. Delete and uninstall only open a confirmation dialog that carries an AppActionTask
 * holding the node.
 */
package app.ui.handlers2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.base.BaseActivity;
import app.installer.InstallViewModel;
import app.scan.FileUtils;

import appinstall.AppPackageManager;

import backup.BackupListener;

import com.welnora.installer.model.AppContextAction;
import com.welnora.installer.model.AppNode;
import com.welnora.installer.ui.MainMenu;
import com.welnora.installer.ui.bottomsheet.BottomSheetAlert;
import com.welnora.installer.ui.fragments.ApkFilesFragment;
import com.welnora.installers.R;
import com.zenvevia.restore.BackupAppsFragment;

import kotlin.Unit;

import coordinator.InstallCoordinator;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.SafeCollector;

import id.AppActionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import session.AppActionTask;

/**
 * Mode 0 handles ApkFilesFragment actions, and mode 1 BackupAppsFragment actions through the
 * default branch of handleAction. invoke sends any other mode to a fold over context elements,
 * with a SafeCollector target.
 */
public final class ContextActionHandler extends Lambda implements AppActionListener {
    public final int mode;
    /**
     * It is cast on every use without a check, so a target of the wrong type for the mode fails
     * with ClassCastException.
     */
    public final Object target;

    public ContextActionHandler(int mode, Object target) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.mode = mode;
        this.target = target;
    }

    public final void handleAction(AppContextAction action, AppNode node) {
        switch (this.mode) {
            case 0: {
                ApkFilesFragment fragment = (ApkFilesFragment) this.target;
                BaseActivity activity = fragment.callbacks;
                // With no activity attached, every action in this mode is ignored.
                if (activity != null) {
                    switch (action) {
                        case INSTALL: {
                            // Reuses the fragment's shared selection list as a one-element list,
                            // which replaces any bulk selection held there.
                            fragment.selectedFiles.clear();
                            fragment.selectedFiles.add(node);
                            InstallCoordinator installCoordinator = fragment.filesViewModel;
                            if (installCoordinator != null) {
                                installCoordinator.startInstall(fragment.selectedFiles, activity);
                            }
                            break;
                        }
                        case SHARE: {
                            BaseActivity shareActivity = fragment.callbacks;
                            Objects.requireNonNull(shareActivity);
                            FileUtils.shareApk(shareActivity, node);
                            break;
                        }
                        case DELETE: {
                            BaseActivity dialogActivity = fragment.callbacks;
                            if (dialogActivity != null) {
                                String string = fragment.getString(R.string.alert);
                                // The AppActionTask built with mode 1 and the node is handed to
                                // the dialog; nothing is deleted in this method itself.
                                FileUtils.showConfirmDialog(dialogActivity, string, fragment.getString(R.string.delet_backup) + "?", new AppActionTask(fragment, 1, node));
                            }
                            break;
                        }
                        case DETAILS: {
                            String title = activity.getString(R.string.app_path);
                            String apkPath = node.getApkPath();
                            // Shows the APK path in a bottom sheet under an empty fragment tag;
                            // the last two constructor arguments are passed as they stand.
                            new BottomSheetAlert(title, apkPath, false, null, 252).show(activity.getSupportFragmentManager(), "");
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                BackupAppsFragment fragment2 = (BackupAppsFragment) this.target;
                // As in mode 0, nothing happens unless the fragment has an activity, even for
                // actions that only use the view model's context.
                if (fragment2.callbacks != null) {
                    switch (action) {
                        case BACKUP: {
                            BackupListener backupListener = fragment2.listener;
                            if (backupListener != null) {
                                // Wraps the node in a one-element list. The listener must be a
                                // MainMenu, or the cast throws ClassCastException.
                                ArrayList list = CollectionsKt.arrayListOf(new AppNode[]{node});
                                ((MainMenu) backupListener).backupApps(list);
                            }
                            break;
                        }
                        case SHARE: {
                            // Share, launch, store and app info all need the coordinator; when it
                            // is null the action is skipped without any message.
                            InstallCoordinator installCoordinator2 = fragment2.backupViewModel;
                            if (installCoordinator2 != null) {
                                InstallViewModel installViewModel2 = installCoordinator2.viewModel;
                                FileUtils.shareApk(installViewModel2.context, node);
                            }
                            break;
                        }
                        case LAUNCH: {
                            InstallCoordinator installCoordinator3 = fragment2.backupViewModel;
                            if (installCoordinator3 != null) {
                                InstallViewModel installViewModel3 = installCoordinator3.viewModel;
                                String packageName = node.getPackageName();
                                AppPackageManager appPackageManager = installViewModel3.appRepository;
                                // getLaunchIntentForPackage returns null when the package has no
                                // launchable activity. Any exception thrown while starting is
                                // caught and shown as a toast instead.
                                Intent launchIntentForPackage = appPackageManager.getPackageManager().getLaunchIntentForPackage(packageName);
                                Context context = installViewModel3.context;
                                try {
                                    context.startActivity(launchIntentForPackage);
                                } catch (Exception unused) {
                                    FileUtils.showToast(context, "Unable to Start App");
                                }
                            }
                            break;
                        }
                        case UN_INSTALL: {
                            BaseActivity activity3 = fragment2.callbacks;
                            if (activity3 != null) {
                                String str2 = fragment2.getString(R.string.alert);
                                String template = fragment2.getString(R.string.uninstall_app_);
                                // The template takes the app name as its single format argument;
                                // Arrays.copyOf(..., 1) yields the same one-element array.
                                String format = String.format(template, Arrays.copyOf(new Object[]{node.getName()}, 1));
                                // Uninstall uses AppActionTask mode 3, while the APK branch uses
                                // mode 1 for delete.
                                FileUtils.showConfirmDialog(activity3, str2, format, new AppActionTask(fragment2, 3, node));
                            }
                            break;
                        }
                        case STORE: {
                            InstallCoordinator installCoordinator4 = fragment2.backupViewModel;
                            if (installCoordinator4 != null) {
                                InstallViewModel installViewModel4 = installCoordinator4.viewModel;
                                String packageName2 = node.getPackageName();
                                Context context2 = installViewModel4.context;
                                try {
                                    // FLAG_ACTIVITY_NEW_TASK is needed when starting from a
                                    // context that is not an activity. If no app handles the
                                    // market scheme, ActivityNotFoundException triggers the
                                    // web-page fallback with the same package id. Only that
                                    // exception type is caught.
                                    context2.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=".concat(packageName2))).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                } catch (ActivityNotFoundException unused2) {
                                    context2.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName2))).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                }
                            }
                            break;
                        }
                        case APP_INFO: {
                            InstallCoordinator installCoordinator5 = fragment2.backupViewModel;
                            if (installCoordinator5 != null) {
                                InstallViewModel installViewModel5 = installCoordinator5.viewModel;
                                String packageName3 = node.getPackageName();
                                Context context3 = installViewModel5.context;
                                try {
                                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    // The package: URI tells the settings screen which app's
                                    // details to open. Any failure while starting becomes a toast.
                                    intent.setData(Uri.parse("package:" + packageName3));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context3.startActivity(intent);
                                } catch (Exception unused3) {
                                    FileUtils.showToast(context3, "Unable to fetch App details");
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Modes 0 and 1 ignore the returned value beyond Unit. Both forward to handleAction, which
        // picks its branch from the same mode field.
        switch (this.mode) {
            case 0:
                handleAction((AppContextAction) obj, (AppNode) obj2);
                return unit;
            case 1:
                handleAction((AppContextAction) obj, (AppNode) obj2);
                return unit;
            default:
                // counts context elements matching the collector's context; a job must descend from the collector's job
                int intValue = ((Number) obj).intValue();
                // obj is the running count and obj2 the element being visited; the returned
                // Integer becomes the count for the next element.
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                SafeCollector contextHolder = (SafeCollector) this.target;
                CoroutineContext.Element contextElement = contextHolder.collectContext.get(key);
                // For keys other than Job.Key, the element must be the very instance in the
                // collector's context. A mismatch yields Integer.MIN_VALUE, so later +1 steps
                // cannot bring the total back to the expected count. For example, a context whose
                // 3 elements all match folds to 3.
                if (key != Job.Key) {
                    return Integer.valueOf(element != contextElement ? Integer.MIN_VALUE : intValue + 1);
                }
                // contextElement is null when the collector's context has no Job. In that case the
                // climb can succeed only by reaching null.
                Job job = (Job) contextElement;
                Job job2 = (Job) element;
                Job job3 = job2;
                // Climbs parents only through ScopeCoroutine jobs. It stops at the collector's job, at null,
                // or at a job of another type.
                while (job3 != null && job3 != job) {
                    if (!(job3 instanceof ScopeCoroutine)) {
                        break;
                    }
                    // Each step moves to the parent through the ScopeCoroutine's parent handle; a
                    // missing handle ends the climb at null.
                    ChildHandle x = ((ScopeCoroutine) job3).getParentHandle$kotlinx_coroutines_core();
                    job3 = x != null ? x.getParent() : null;
                }
                if (job3 == job) {
                    // For example, with a count of 2 and an element that is the collector's own
                    // job, the loop never runs and 3 is returned. With no Job in the collector's
                    // context and the climb reaching null, the count stays 2.
                    return Integer.valueOf(contextElement != null ? intValue + 1 : intValue);
                }
                // Reached when the climb stops on a job other than the collector's, which means
                // the element belongs to a different coroutine.
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job3 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
    }
}
