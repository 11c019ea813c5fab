package app.installer;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.eventloop.TaskScope;
import app.scan.FileUtils;

import archive.ArchiveHelpers;

import functions.AppActionListener;

import progress.TaskProgress;
import progress.TaskState;

import results.VoidResult;

import suspendable.SuspendBlock;

import suspension.ResumeCallback;

import com.welnora.installer.model.AppNode;
import com.bumptech.glide.RuntimeHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Writes one backup archive per app into the BackupFolder preference, posting WORKING progress
 * after each app and SUCCESS at the end.
 */
public final class CopyAppsContinuation extends SuspendBlock implements AppActionListener {
    public final List apps;
    public final MutableLiveData statusLiveData;
    public final InstallViewModel installer;

    public CopyAppsContinuation(MutableLiveData statusLiveData, InstallViewModel installer, List apps, ResumeCallback completion) {
        super(2, completion);
        this.apps = apps;
        this.statusLiveData = statusLiveData;
        this.installer = installer;
    }

    @Override
    public final ResumeCallback create(Object p1, ResumeCallback completion) {
        return new CopyAppsContinuation(statusLiveData, installer, apps, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CopyAppsContinuation)create((TaskScope)p1, (ResumeCallback)p2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // i is 1-based in progress updates: with 3 apps the posts are 1/3, 2/3, 3/3.
        int i = 0;
        final int size = apps.size();
        Iterator iterator = ((Iterable)this.apps).iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            // i only turns negative after int overflow; the check then throws instead of posting a
            // wrong count.
            if (i < 0) {
                RuntimeHelpers.throwIndexOverflow();
            }
            i++;
            AppNode appNode = (AppNode)element;
            try {
                // The base APK comes first, then any split APKs; a null splits array adds nothing.
                List paths = RuntimeHelpers.arrayListOf(new String[]{appNode.getApkPath()});
                String[] splits = appNode.getSplits();
                if (splits!=null) {
                    List splitsList = Arrays.asList(splits);
                    paths.addAll(splitsList);
                }
                String targetPath = installer.settings.preferences.getString("BackupFolder", "") + File.separator + FileUtils.getBackupFileName(appNode);
                Bitmap bitmap = null;
                final Drawable icon = appNode.getIcon();
                // Apps without an icon are archived with a null bitmap.
                if (icon!=null) {
                    bitmap = FileUtils.drawableToBitmap(icon);
                }

                ArchiveHelpers.writeBackup(paths, bitmap, targetPath);
            } catch (Exception e) {
                Log.e("Exception:", e.getLocalizedMessage());
            }
            statusLiveData.postValue(new TaskProgress(TaskState.WORKING, i, size));
            Log.e("copyAppsToLocalStorage:", "current:" + i + " total:" + size);
        }
        // SUCCESS is posted with 0/0 even if some apps failed, and is the only post for an empty
        // list.
        statusLiveData.postValue(new TaskProgress(TaskState.SUCCESS, 0, 0));

        return VoidResult.INSTANCE;
    }
}
