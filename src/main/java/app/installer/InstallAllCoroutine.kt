/*
 * Replaces the view model's selectedApps with the given list and installs only its first entry,
 * leaving the rest in selectedApps. On the IO dispatcher it gets a session from
 * appRepository.installApp, stages APKs into it according to file extension, then commits it.
 * Bundles are extracted first. Files matched by ExtensionFileFilter(0) are moved to the folder
 * from getObbFolder, and compatible files matched by ExtensionFileFilter(1) are written to the
 * session. Any exception abandons the session and shows an error on the main thread.
 */
package app.installer

import android.app.Activity
import android.net.Uri
import app.scan.FileUtils
import com.welnora.installer.model.AppNode
import com.welnora.installer.model.ProgressUpdate
import com.welnora.installers.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun installAll(installer: InstallViewModel, apps: List<AppNode>, activity: Activity) {
    // selectedApps is cleared and then filled in place, so anything else holding the same list
    // object sees the new contents.
    val selectedApps = installer.selectedApps.run { clear(); apply { addAll(apps) } }
    if (selectedApps.size > 0) {
        val app = selectedApps[0]
        selectedApps.removeAt(0)
        val apkUri = Uri.fromFile(File(app.apkPath))
        withContext(Dispatchers.IO) {
            // Posts false before any work starts. In this document, true is posted only by
            // installNext once selectedApps is empty.
            installer.installStatus.postValue(false)
            var session: android.content.pm.PackageInstaller.Session? = null
            try {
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
                                // Only files accepted by isCompatibleSplit reach the session. The
                                // rest stay in the extracted folder.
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
                withContext(Dispatchers.Main) { ShowErrorContinuation(installer, ex, null).invokeSuspend(Unit) }
            }
        }
    }
}

class InstallAllCoroutine(val installer: InstallViewModel, val apps: List<AppNode>, val activity: Activity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = installAll(installer, apps, activity)
}
