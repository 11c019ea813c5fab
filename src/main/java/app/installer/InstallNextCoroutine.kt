/*
 * Installs the next queued app. It removes the first entry of installer.selectedApps and runs the
 * same extract, stage and commit sequence as installAll, using installer.activity, which must be
 * non-null. When the list is already empty, it only posts true to installStatus. Each call handles
 * one app, so draining the list takes one call per entry.
 */
package app.installer

import android.net.Uri
import app.scan.FileUtils
import com.welnora.installer.model.ProgressUpdate
import com.welnora.installers.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun installNext(installer: InstallViewModel) {
    if (installer.selectedApps.size > 0) {
        val apps = installer.selectedApps
        // The entry is removed before the install starts, so a failed install does not stay at the
        // head of selectedApps.
        val app = apps[0]
        apps.removeAt(0)

        val apkUri = Uri.fromFile(File(app.apkPath))
        // This non-null assertion sits outside the try, so a missing activity throws before any
        // work is done.
        val activity = installer.activity!!

        withContext(Dispatchers.IO) {
            installer.installStatus.postValue(false)
            var session: android.content.pm.PackageInstaller.Session? = null
            try {
                // Each progress message posted below is followed by a default ProgressUpdate()
                // once its step finishes.
                installer.appRepository.installApp(activity, app).also { sessionId ->
                    session = sessionId
                    when {
                        app.apkPath.endsWith(".xapk") || app.apkPath.endsWith(".apks") || app.apkPath.endsWith(".sapk") -> {
                            installer.resultLiveData.postValue(ProgressUpdate(0, R.string.extracting_files, true))
                            val bundleExtractFolder = FileUtils.extractBundle(installer.context, app.apkPath)
                            installer.resultLiveData.postValue(ProgressUpdate())

                            bundleExtractFolder?.let { folder ->
                                installer.resultLiveData.postValue(ProgressUpdate(0, R.string.installing_expanssion_pack, true))
                                folder.listFiles(ExtensionFileFilter(0)).apply {
                                    // A picked bundle comes without a package name: its APKs carry it.
                                    val obbFolder = FileUtils.getObbFolder(app.packageName.ifEmpty { folder.listFiles(ExtensionFileFilter(1))!!.firstNotNullOfOrNull { installer.appRepository.getPackageNameFromPath(it.path) } })
                                    this!!.forEach { if (it != null) FileUtils.moveToFolder(it, obbFolder) }
                                }
                                installer.resultLiveData.postValue(ProgressUpdate())
                                folder.listFiles(ExtensionFileFilter(1))!!.forEach { file -> if (installer.appRepository.isCompatibleSplit(file!!)) file.also { installer.writeApkToSession(it.name, it.absolutePath, sessionId!!) } }
                            }
                        }
                        app.apkPath.endsWith(".apk") -> installer.writeApkToSession(app.name, app.apkPath, sessionId!!)
                        else -> withContext(Dispatchers.Main) { ShowUnsupportedToastContinuation(installer, null).invokeSuspend(Unit) }
                    }
                    installer.commitInstall(sessionId!!, app)
                }
            } catch (ex: Exception) {
                // The failed install's session and what it staged are dropped.
                session?.abandon()
                // The error is shown on the main dispatcher and the exception is not rethrown, so
                // this call returns normally.
                withContext(Dispatchers.Main) { ShowErrorContinuation(installer, ex, null).invokeSuspend(Unit) }
            }
        }
    }
    else installer.installStatus.postValue(true)
}

class InstallNextCoroutine(val installer: InstallViewModel, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = installNext(installer)
}
