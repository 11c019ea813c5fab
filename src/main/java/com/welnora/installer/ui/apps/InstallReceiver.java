/*
 * Handles the result broadcast of a package install session by reading its status extra and
 * branching three ways: success, a request for user confirmation, or failure. On success or
 * failure it deletes the APK named by the APK_PATH extra, shows a toast built from the APP_NAME
 * extra, and launches InstallNextCoroutine on the shared InstallViewModel. It then logs an
 * analytics event named after the APK file, but only when AnalyticsHolder.analytics has been set.
 * The confirmation branch only starts the system's confirmation activity and launches nothing.
 */
package com.welnora.installer.ui.apps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsHolder;
import app.installer.InstallNextCoroutine;
import app.installer.InstallViewModel;
import app.scan.FileUtils;
import kotlin.io.FilesKt;

import com.welnora.installers.R;
import kotlinx.coroutines.BuildersKt;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class InstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The default of -1 equals PackageInstaller.STATUS_PENDING_USER_ACTION, so a broadcast
        // without a status extra is handled like a confirmation request; 0 is STATUS_SUCCESS.
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", -1);
        if (status != 0) {
            // Any status other than success or pending confirmation is treated as a failure.
            if (status != -1) {
                String message = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                Log.e("AppInstaller", "received " + status + " and " + message);
                String appName = intent.getStringExtra("APP_NAME");
                String apkPath = intent.getStringExtra("APK_PATH");
                if (apkPath != null) {
                    // The APK is deleted on failure as well as on success.
                    FileUtils.deleteFile(apkPath);
                }
                CharSequence messageText = message;
                // An empty or missing system message falls back to the generic install_failed
                // text, which is appended straight after the app name with no space.
                if (messageText == null || messageText.length() == 0) {
                    FileUtils.showToast(context, appName + context.getString(R.string.install_failed));
                } else {
                    FileUtils.showToast(context, appName + " " + message);
                }
                InstallViewModel instance = (InstallViewModel) InstallViewModel.companion.get(context);
                // launch uses the view model itself as the coroutine scope and returns at once, so
                // InstallNextCoroutine may run after this receiver has returned.
                BuildersKt.launch(instance, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallNextCoroutine(instance, null));

                File file = new File(apkPath);
                CharSequence eventMessage = message;
                if (eventMessage == null || eventMessage.length() == 0) {
                    // The event name is the APK file name without its extension plus _FAILED, so
                    // /data/game.apk gives game_FAILED; when there is no message, the bundle's
                    // value repeats the event name.
                    String format = String.format("%s_FAILED", Arrays.copyOf(new Object[]{FilesKt.getNameWithoutExtension(file)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    Bundle info = new Bundle();
                    info.putString(format, format);
                    FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                    if (analytics != null) {
                        // When no analytics instance has been stored, the event is dropped and
                        // nothing else happens.
                        analytics.a.b((String) null, format, info, false);
                        return;
                    } else {
                        return;
                    }
                } else {
                    // This is the same event name as the branch above, but here the bundle carries
                    // the system's failure message as its value.
                    String key = String.format("%s_FAILED", Arrays.copyOf(new Object[]{FilesKt.getNameWithoutExtension(file)}, 1));
                    Intrinsics.checkNotNullExpressionValue(key, "format(format, *args)");
                    Bundle info = new Bundle();
                    Intrinsics.checkNotNullParameter(message, "eventValue");
                    info.putString(key, message);
                    FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                    if (analytics != null) {
                        analytics.a.b((String) null, key, info, false);
                        return;
                    } else {
                        return;
                    }
                }
            } else {
                // Pending user action: the system supplies an Intent in EXTRA_INTENT that must be
                // started to show the install confirmation.
                Intent confirmationIntent = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
                // FLAG_ACTIVITY_NEW_TASK is needed because the context passed to a receiver is not
                // an activity.
                context.startActivity(confirmationIntent != null ? confirmationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : null);
                return;
            }
        } else {
            String appName = intent.getStringExtra("APP_NAME");
            String apkPath = intent.getStringExtra("APK_PATH");
            if (apkPath != null) {
                FileUtils.deleteFile(apkPath);
            }
            String line = appName + " " + context.getString(R.string.installation_success);
            FileUtils.showToast(context, line);
            InstallViewModel instance2 = (InstallViewModel) InstallViewModel.companion.get(context);
            BuildersKt.launch(instance2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallNextCoroutine(instance2, null));
            File file = new File(apkPath);
            // Success events follow the same naming as failures, so game.apk gives
            // game_INSTALLATION_SUCCESS, and the event name is used as both the bundle key and its
            // value.
            String format = String.format("%s_INSTALLATION_SUCCESS", Arrays.copyOf(new Object[]{FilesKt.getNameWithoutExtension(file)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            Bundle info = new Bundle();
            info.putString(format, format);
            FirebaseAnalytics analytics = AnalyticsHolder.analytics;
            if (analytics != null) {
                analytics.a.b((String) null, format, info, false);
            }
        }
    }
}
