/*
 * Turns file and content URIs, and whole folder trees, into AppNode entries for installable
 * archives. loadAppNode first resolves a URI to a filesystem path, using branches for document
 * providers, other content URIs and plain file URIs, and then rebuilds the path from the document
 * id if none was found. It then fills the node from the shared package helper for APK files, or
 * from a manifest.json and icon.png inside the zip for BAP, BAPX and BHP files. scanDirectory
 * applies the same two readers while walking folders depth-first, and it appends successes to a
 * list owned by the caller. collectApps awaits two scanner objects in turn on the IO dispatcher
 * and concatenates their lists.
 */
package app.scan

import android.content.ContentUris
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import appinstall.AppPackageManager
import com.welnora.installer.model.AppNode
import appinstall.AppPackageManager.Companion.getPackageArchiveInfoCompat
import kotlinx.coroutines.async
import java.io.File
import java.io.InputStreamReader
import java.io.Serializable
import java.util.Locale
import java.util.zip.ZipFile
import org.json.JSONObject

/**
 * Implements CoroutineScope itself, so the async calls in collectApps run in the context declared
 * at the end of the class.
 */
class AppScanner(val context: Context) : kotlinx.coroutines.CoroutineScope {
    /**
     * Matched as substrings of the lowercased folder name, so "MyPhotos" is skipped because it
     * contains "photo", and a folder named "Android" is skipped as well.
     */
    val folderKeywords =
        arrayOf("samsung", "android", "huawei", "dcim", "pictures", "music", "note", "video", "audio", "sticker", "photo", "image", "gif", "wallpaper", "movie", "cache", "thumb", "preview").toList()
    companion object {
        // Exposed as a static field for Java callers.
        @JvmField
        val ZERO_RANGE = ProviderSelector(0, 0)
    }
    /**
     * One helper, shared by loadAppNode and scanDirectory, for reading package names, icons, min
     * SDK and install state.
     */
    val packageHelper = AppPackageManager.getInstance(context)
    /**
     * Returns null when the scheme is neither file nor content, when the file type is not an
     * archive type handled here, or when an APK's package name can't be read. Zip, JSON and number
     * errors in the archive branch are not caught here, so they reach the caller.
     */
    fun loadAppNode(linkUri: Uri): AppNode? {
        val opt = BitmapFactory.Options()
        // Subsamples decoded icons, and Android rounds the factor down to a power of two, so 3
        // acts as 2 and a 192-pixel icon decodes at 96 pixels.
        opt.inSampleSize = 3
        val scheme = linkUri.scheme ?: return null
        if (scheme != "file" && scheme != "content") return null
        var path: String? = null
        if (DocumentsContract.isDocumentUri(context, linkUri)) {
            if ("com.android.externalstorage.documents" == linkUri.authority) {
                val docId: String = DocumentsContract.getDocumentId(linkUri)
                // A document id such as "primary:Download/a.apk" splits into ["primary",
                // "Download/a.apk"]. Only the primary volume is mapped, and other volumes leave
                // path null for the fallback below.
                val split: Array<String> = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                path = if ("primary".equals(split[0], ignoreCase = true)) {
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else {
                    null
                }
            } else if ("com.android.providers.downloads.documents" == linkUri.authority) {
                val id: String = DocumentsContract.getDocumentId(linkUri)
                if (!TextUtils.isEmpty(id)) {
                    path = try {
                        // Only a numeric id can be appended here. An id such as "raw:/storage/..."
                        // throws NumberFormatException, which is logged, and path stays null for
                        // the fallback below.
                        val contentUri: Uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id).toLong())
                        ContentPaths.getDataColumn(context, contentUri, null, null)
                    } catch (numberFormatException: NumberFormatException) {
                        Log.i("FileUtilsFix", "${numberFormatException.message}")
                        null
                    }
                }
            } else if ("com.android.providers.media.documents" == linkUri.authority) {
                val docId: String = DocumentsContract.getDocumentId(linkUri)
                val split: Array<String> = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // For an id like "image:1234", the type picks the MediaStore table and "1234" is
                // used as the _id argument of the query.
                val type = split[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                path = ContentPaths.getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
            }
        } else if ("content".equals(linkUri.scheme, ignoreCase = true)) {
            if ("com.google.android.apps.photos.content" == linkUri.authority) {
                // For this authority the last path segment is taken as the path, with no query.
                path = linkUri.lastPathSegment
            } else {
                path = ContentPaths.getDataColumn(context, linkUri, null, null)
            }
        } else if ("file".equals(linkUri.scheme, ignoreCase = true)) {
            path = linkUri.path
        }
        // No path resolved: rebuild it from the document id, starting at the "storage" segment
        if (TextUtils.isEmpty(path)) {
            try {
                val lastDoc = DocumentsContract.getDocumentId(linkUri)
                if (!TextUtils.isEmpty(lastDoc)) {
                    val parsedUri = Uri.parse(lastDoc)
                    val builder = Uri.Builder()
                    var px = false
                    parsedUri.pathSegments.forEach {
                        if (!px) px = TextUtils.equals(it, "storage")
                        if (px) builder.appendPath(it)
                    }
                    path = builder.build().path
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Null is replaced so that File construction below never receives null.
        path = if (path == null) "" else path
        val file = File(path)
        val name = file.name
        val appNode = AppNode(file)
        // The branch is chosen by the file name alone. Every type not listed returns null.
        when (FileUtils.getFileType(name)) {
            FileType.APK -> {
                val path = file.path
                // An archive whose package can't be read gives no entry.
                val absolutePath = packageHelper.getPackageNameFromPath(path) ?: return null
                appNode.packageName = absolutePath
                val apkPath = file.path
                // Icon and min SDK are read from the archive file itself, while the installed flag
                // asks about the package name just read.
                appNode.icon = packageHelper.loadAppIcon(apkPath)
                appNode.installed = packageHelper.isPackageInstalled(appNode.packageName)
                appNode.minSDKVersion = packageHelper.getMinSdkVersion(file)
            }
            FileType.BAP, FileType.BAPX, FileType.BHP -> {
                // The entries can come in any order. The manifest fills the text fields, and
                // icon.png is decoded only while no icon is set.
                ZipFile(file).use { zipFile ->
                    for (zipEntry in zipFile.entries()) {
                        if (!zipEntry.isDirectory && zipEntry.name == "manifest.json") {
                            val entryInputStream = zipFile.getInputStream(zipEntry)
                            val content = InputStreamReader(entryInputStream).readText()
                            val jsonObject = JSONObject(content)
                            appNode.name = jsonObject.getString("name")
                            // The manifest holds these values as strings. getString throws on a
                            // missing key, and toInt throws on a non-numeric value.
                            appNode.minSDKVersion = jsonObject.getString("min_sdk_version").toInt()
                            appNode.packageName = jsonObject.getString("package_name")
                            appNode.installed = packageHelper.isPackageInstalled(appNode.packageName)
                            appNode.versionName = jsonObject.getString("version_name")
                            // An empty version_name falls back to version_code, as in scanDirectory.
                            if (appNode.versionName.isEmpty()) {
                                appNode.versionName = jsonObject.getString("version_code")
                            }
                        } else {
                            if (!zipEntry.isDirectory && zipEntry.name == "icon.png") {
                                if (appNode.getIcon() == null) {
                                    val resources = context.resources
                                    val dr = BitmapFactory.decodeStream(zipFile.getInputStream(zipEntry), null, opt)
                                    appNode.setIcon(BitmapDrawable(resources, dr))
                                }
                            }
                        }
                    }
                    // Returns from loadAppNode itself (use is inline), after use has closed the
                    // zip, so the final return below is reached only by the APK branch.
                    return appNode;
                }
            }
            else -> {
                return null
            }
        }
        return appNode
    }
    /**
     * Each async is awaited before the next one starts, so the two scanners run one after the
     * other. The result lists the first scanner's entries before the second's.
     */
    suspend fun collectApps(): Serializable {
        val sourcesList: ArrayList<AppNode> = async { ExternalStorageScanner(this@AppScanner, null).invokeSuspend(Unit) as ArrayList<AppNode> }.await()
        val dataDirectoryList: ArrayList<AppNode> = async { AndroidDataDirScanner(this@AppScanner, null).invokeSuspend(Unit) as ArrayList<AppNode> }.await()
        val arrayList = ArrayList<AppNode>()
        arrayList.addAll(sourcesList)
        arrayList.addAll(dataDirectoryList)
        return arrayList
    }
    /**
     * Recurses depth-first and adds to list in place. listFiles returns null for a path that can't
     * be listed, and the method then returns quietly.
     */
    fun scanDirectory(path: File, list: ArrayList<AppNode>) {
        val files = path.listFiles() ?: return
        val opt = BitmapFactory.Options()
        opt.inSampleSize = 3
        for (child in files) {
            if (child.isDirectory) {
                val name = child.name
                // Folders whose name contains one of the keywords are not scanned
                val found = folderKeywords.any { name.lowercase(Locale.getDefault()).contains(it) }
                // Recursion has no depth limit, so every folder not filtered by keyword is
                // descended into.
                if (!found) scanDirectory(child, list)
                continue
            }
            try {
                val app = AppNode(child)
                when (FileUtils.getFileType(child.name)) {
                    FileType.APK -> {
                        try {
                            // A null package name throws here through !!, the catch below logs it,
                            // and the file is left out of the list.
                            app.packageName = packageHelper.getPackageNameFromPath(child.path)!!
                            app.icon = packageHelper.loadAppIcon(child.path)
                            app.installed = packageHelper.isPackageInstalled(app.packageName)
                            app.minSDKVersion = packageHelper.getMinSdkVersion(child)
                            app.versionName = packageHelper.packageManager.getPackageArchiveInfoCompat(child.absolutePath, 1)?.versionName ?: ""
                            list.add(app)
                        } catch (e: Exception) {
                            try {
                                // localizedMessage can be null, and the inner catch keeps a
                                // logging failure from leaving the loop, so scanning goes on with
                                // the next file.
                                Log.e("ExceptionApk", e.localizedMessage)
                            } catch (ignored: Exception) {
                            }
                        }
                    }
                    FileType.BAP, FileType.BAPX, FileType.BHP -> {
                        try {
                            // Same manifest and icon reading as loadAppNode, but any failure, such
                            // as a bad zip, a missing key or a bad number, skips only this file.
                            ZipFile(child).use { zipFile ->
                                val zipEntries = zipFile.entries()
                                while (zipEntries.hasMoreElements()) {
                                    val zipEntry = zipEntries.nextElement()
                                    if (!zipEntry.isDirectory && zipEntry.name == "manifest.json") {
                                        val entryInputStream = zipFile.getInputStream(zipEntry)
                                        val content = InputStreamReader(entryInputStream).readText()
                                        val jsonObject = JSONObject(content)
                                        app.name = jsonObject.getString("name")
                                        app.minSDKVersion = jsonObject.getString("min_sdk_version").toInt()
                                        app.packageName = jsonObject.getString("package_name")
                                        app.installed = packageHelper.isPackageInstalled(app.packageName)
                                        app.versionName = jsonObject.getString("version_name")
                                        if (app.versionName == null || app.versionName.isEmpty()) {
                                            app.versionName = jsonObject.getString("version_code")
                                        }
                                    } else if (!zipEntry.isDirectory && zipEntry.name == "icon.png") {
                                        if (app.icon == null) {
                                            val source = BitmapFactory.decodeStream(zipFile.getInputStream(zipEntry), null, opt)
                                            // Unlike loadAppNode, a failed decode leaves the icon
                                            // null instead of wrapping a null bitmap.
                                            val bitmap = if (null != source) BitmapDrawable(context.resources, source) else null
                                            app.icon = bitmap
                                        }
                                    }
                                }
                            }
                            // Added once the zip is read through, even if it held no
                            // manifest.json, in which case only the fields set by the AppNode
                            // constructor are filled.
                            list.add(app)
                        } catch (e: Exception) {
                            try {
                                Log.e("ExceptionApk", e.localizedMessage)
                            } catch (ignored: Exception) {
                            }
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                try {
                    Log.e("ExceptionApk", e.localizedMessage)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * The context holds only the IO dispatcher and no Job.
     */
    override val coroutineContext: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}
