/*
 * Backs up a list of installed apps on a coroutine. For each app, its base APK path and any split
 * paths go to ArchiveHelpers.writeBackup, along with its icon drawn to a bitmap when it has one,
 * under a file name inside the stored backup folder. After every app a WORKING progress count is
 * posted to statusLiveData, and one SUCCESS follows once the loop ends. A failure on one app is
 * logged and the loop goes on to the next.
 */
package app.installer;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;
import app.scan.FileUtils;

import archive.ArchiveHelpers;

import kotlin.jvm.functions.Function2;

import progress.TaskProgress;
import progress.TaskState;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import com.welnora.installer.model.AppNode;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class CopyAppsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List apps;
    public final MutableLiveData statusLiveData;
    public final InstallViewModel installer;

    /**
     * The arity of 2 matches Function2: the coroutine scope and the completion continuation.
     */
    public CopyAppsContinuation(MutableLiveData statusLiveData, InstallViewModel installer, List apps, Continuation completion) {
        super(2, completion);
        this.apps = apps;
        this.statusLiveData = statusLiveData;
        this.installer = installer;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new CopyAppsContinuation(statusLiveData, installer, apps, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy through create and runs its body at once; the body never suspends,
        // so Unit comes back directly.
        return ((CopyAppsContinuation)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // i is the one-based count of apps handled so far; for three apps the posts are WORKING
        // 1/3, 2/3, 3/3, then SUCCESS 0/0.
        int i = 0;
        final int size = apps.size();
        Iterator iterator = ((Iterable)this.apps).iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            // Guards against the counter wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            i++;
            AppNode appNode = (AppNode)element;
            try {
                // The base APK comes first in the path list, followed by the splits in their array
                // order.
                List paths = CollectionsKt.arrayListOf(new String[]{appNode.getApkPath()});
                String[] splits = appNode.getSplits();
                if (splits!=null) {
                    List splitsList = Arrays.asList(splits);
                    paths.addAll(splitsList);
                }
                String targetPath = installer.settings.preferences.getString("BackupFolder", "") + File.separator + FileUtils.getBackupFileName(appNode);
                Bitmap bitmap = null;
                final Drawable icon = appNode.getIcon();
                if (icon!=null) {
                    bitmap = FileUtils.drawableToBitmap(icon);
                }

                ArchiveHelpers.writeBackup(paths, bitmap, targetPath);
            } catch (Exception e) {
                Log.e("Exception:", String.valueOf(e.getLocalizedMessage()));
            }
            statusLiveData.postValue(new TaskProgress(TaskState.WORKING, i, size));
            Log.e("copyAppsToLocalStorage:", "current:" + i + " total:" + size);
        }
        statusLiveData.postValue(new TaskProgress(TaskState.SUCCESS, 0, 0));

        return Unit.INSTANCE;
    }
}
