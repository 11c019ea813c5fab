/*
 * Holds the shared state for installing and managing apps: preferences, an app repository, a
 * package scanner, and the LiveData fields that the coroutine bodies in this package post to. It
 * is itself the CoroutineScope those bodies are launched on. An install takes two calls in order:
 * writeApkToSession streams the file into an open PackageInstaller session, then commitInstall
 * hands the session to the system with a broadcast aimed at InstallReceiver and closes it.
 */
package app.installer;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.scan.AppPreferences;
import app.scan.AppScanner;
import app.scan.ProviderSelector;
import appinstall.AppPackageManager;

import kotlin.io.CloseableKt;

import kotlin.coroutines.CoroutineContext;

import com.welnora.installer.model.AppNode;
import com.welnora.installer.ui.apps.InstallReceiver;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class InstallViewModel implements CoroutineScope {
    public final Context context;
    public static final ProviderSelector companion = new ProviderSelector(2, 0);
    public final AppPreferences settings;
    public final AppPackageManager appRepository;
    public final AppScanner packageStore;
    public final MutableLiveData appsLiveData;
    public final MutableLiveData copyStatus;
    public final MutableLiveData deleteStatus;
    /**
     * Starts at false; the app-loading body sets it to whether more than ten apps were loaded.
     */
    public final MutableLiveData isLargeList;
    public final ArrayList<AppNode> selectedApps;
    public final MutableLiveData installStatus;
    public Activity activity;
    public final int requestCode;
    public final MutableLiveData resultLiveData;

    public InstallViewModel(Context context) {
        this.context = context;
        this.settings = (AppPreferences)AppPreferences.Companion.get(context);
        this.appRepository = (AppPackageManager)AppPackageManager.COMPANION.get(context);
        this.packageStore = (AppScanner)AppScanner.ZERO_RANGE.get(context);
        this.appsLiveData = new MutableLiveData();
        this.copyStatus = (new MutableLiveData());
        this.deleteStatus = new MutableLiveData();
        this.isLargeList = new MutableLiveData(false);
        this.selectedApps = new ArrayList();
        this.installStatus = (new MutableLiveData());
        context.getPackageManager().getPackageInstaller();
        context.getContentResolver();
        this.requestCode = 3439;
        this.resultLiveData = new MutableLiveData();
    }

    // Copies the file at apkPath into the install session under the given name.
    public static final void writeApkToSession(InstallViewModel installer, String packageName, String apkPath, PackageInstaller.Session sess) throws IOException {
        // The file length is passed to openWrite as the expected size of this entry, and offset 0
        // starts writing at its beginning.
        long sizeBytes = (new File(apkPath)).length();
        OutputStream packageInSession = sess.openWrite(packageName, 0L, sizeBytes);
        Throwable sessionError = null;

        try {
            InputStream in = new BufferedInputStream(new FileInputStream(apkPath));
            Throwable inputError = null;

            try {
                // Copies in 16 KiB chunks; read returns -1 at end of file, and only the bytes
                // actually read are written.
                byte[] buffer = new byte[16384];
                while (true) {
                    int read = in.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    packageInSession.write(buffer, 0, read);
                }
            } catch (Throwable e) {
                inputError = e;
                throw e;
            } finally {
                // closeFinally closes the input first; if closing fails while another error is
                // already in flight, the close error is added as suppressed rather than replacing
                // it.
                CloseableKt.closeFinally(in, inputError);
            }

        } catch (Throwable e) {
            sessionError = e;
            throw e;
        } finally {
            // The session stream is closed last, the same way; a session's write streams are
            // expected to be closed before the session is committed.
            CloseableKt.closeFinally(packageInSession, sessionError);
        }
    }

    public final void writeApkToSession(String name, String apkPath, PackageInstaller.Session sess) throws IOException {
        writeApkToSession(this, name, apkPath, sess);
    }

    public final void commitInstall(PackageInstaller.Session sess, AppNode node) {
        commitInstall(this, sess, node);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Every task launched in this scope runs on Dispatchers.IO.
        return Dispatchers.getIO();
    }

    public static final void commitInstall(InstallViewModel installer, PackageInstaller.Session sess, AppNode node) {
        // The explicit receiver together with the fixed requestCode means each commit matches the
        // same PendingIntent, and the update flag replaces its extras with this node's name and
        // path.
        Intent intent = new Intent(installer.context.getApplicationContext(), InstallReceiver.class);

        intent.putExtra("APP_NAME", node.getName());
        intent.putExtra("APK_PATH", node.getApkPath());
        // FLAG_UPDATE_CURRENT | FLAG_MUTABLE
        PendingIntent p = PendingIntent.getBroadcast(installer.context.getApplicationContext(), installer.requestCode, intent,
                167772160);
        // The intent sender is taken before commit; the session is closed right after, so callers
        // must not use it again.
        sess.commit(p.getIntentSender());
        sess.close();
    }
}
