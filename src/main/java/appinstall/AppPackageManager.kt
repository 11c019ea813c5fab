/*
 * Lists launchable, non-system installed apps as AppNode records, reads the package name, icon and
 * minimum SDK of APK files on disk, decides whether a split APK file suits this device, and starts
 * an install session. Calls whose signatures differ by platform version go through the two
 * companion extension helpers. These use the flag-object overloads from TIRAMISU on and the older
 * int overloads before it. Instances are reached through getInstance, which casts whatever
 * COMPANION returns for the context.
 */
package appinstall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build

import com.welnora.installer.model.AppNode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File
import java.util.Locale

import kotlin.coroutines.CoroutineContext

@Suppress("DEPRECATION", "MemberVisibilityCanBePrivate")
class AppPackageManager(val context: Context)
	: CoroutineScope {

	/**
	 * Coroutines launched on this scope run on the default dispatcher, and installApp switches to
	 * Main itself for its UI-bound step.
	 */
	override val coroutineContext: CoroutineContext
		get() = Dispatchers.Default

    val packageManager: PackageManager = context.applicationContext.packageManager

	/**
	 * Builds one AppNode per installed app that has a launch intent and no FLAG_SYSTEM bit. An
	 * exception while reading one package drops only that package.
	 */
	fun getInstalledApps(): ArrayList<AppNode> {
		val apps = arrayListOf<AppNode>()

		val packages: List<ApplicationInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
		} else {
			packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
		}

        for(packageInfo in packages) {
            try {
				@SuppressLint("QueryPermissionsNeeded")
				if(packageManager.getLaunchIntentForPackage(packageInfo.packageName) == null)
					continue
				if(packageInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0)
					continue
				val name = packageManager.getApplicationLabel(packageInfo).toString()
                val packageName = packageInfo.packageName

				val nameFinal = if (name.isNullOrEmpty()) packageName else name

                val icon = packageManager.getApplicationIcon(packageInfo)
                val path = packageInfo.sourceDir
                // Measures only the base APK, not the split APKs. File.length gives 0 when the
                // file is missing.
                val size = File(packageInfo.sourceDir).length()
                val info = packageManager.getPackageInfoCompat(packageName)
                val firstInstalled = info.firstInstallTime

                var versionName = info.versionName
                // Falls back to the numeric version code as text. For example, a null versionName
                // with a longVersionCode of 42 gives "42".
                if (versionName.isNullOrEmpty()) {
                    val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        info.longVersionCode
                    } else {
                        info.versionCode.toLong()
                    }
                    versionName = "$versionCode"
                }

				val node = AppNode(
                    nameFinal,
                    packageName,
                    icon,
                    path,
                    size,
                    firstInstalled,
                    versionName,
                    false
                )

				// splits is left at its AppNode default when the package has no split APKs.
				packageInfo.splitSourceDirs?.let {
					node.splits = it
				}

                apps.add(node)
            } catch (e: Exception) { }
        }
        return apps
    }

	fun loadAppIcon(path: String): Drawable? {
		val packageInfo = packageManager.getPackageArchiveInfoCompat(path, 0)
		// Archive info carries no installed paths, so both source dirs are pointed at the archive
		// before the icon is loaded from it.
		packageInfo?.applicationInfo?.sourceDir = path
		packageInfo?.applicationInfo?.publicSourceDir = path

		return packageInfo?.applicationInfo?.loadIcon(packageManager)
	}

	fun getPackageNameFromPath(path: String): String? {
		val packageInfo = packageManager.getPackageArchiveInfoCompat(path, 0)
		packageInfo?.applicationInfo?.sourceDir = path
		packageInfo?.applicationInfo?.publicSourceDir = path

		return packageInfo?.applicationInfo?.packageName
	}

	/**
	 * Returns 0 when the archive cannot be parsed.
	 */
	fun getMinSdkVersion(sourceFile: File): Int {
		val packageInfo = packageManager.getPackageArchiveInfoCompat(
			sourceFile.absolutePath, PackageManager.GET_ACTIVITIES
		)

		return packageInfo
			?.applicationInfo
			?.minSdkVersion ?: 0
	}

	/**
	 * Tries the checks in order and returns true on the first match: ABI, locale language, screen
	 * density, "asset" prefix, then an archive parse. For ABI arm64-v8a the name must contain
	 * ".arm64_v8a.", ignoring case, as in split_config.arm64_v8a.apk.
	 */
	fun isCompatibleSplit(file: File): Boolean {
		try {
			Build.SUPPORTED_ABIS.forEach { abi ->
				if (file.name.run { contains(".${abi.replace("-", "_").lowercase(Locale.getDefault())}.", true) }) {
					return true
				}
			}
		} catch (e: Exception) {}
		try {
			val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				context.resources.configuration.locales.run { (0 until size()).map { position -> get(position) }}
			} else {
				listOf(context.resources.configuration.locale)
			}
			// This match is case-sensitive. Language "en" matches split_config.en.apk.
			list.forEach { locale ->
				if (
					file.name.contains(".${
						try {
							locale.language.run { substringBefore("_") }
						} catch (e: Exception) { locale.language }
					}.", false)) {
					return true
				}
			}
		} catch (e: Exception) {}
		try {
			context.resources.displayMetrics.densityDpi.run {
				// Only these exact dpi values map to a density qualifier. Any other value, such as
				// 420, skips the density check.
				val density = when (this) {
					120 -> "ldpi"
					160 -> "mdpi"
					213 -> "tvdpi"
					240 -> "hdpi"
					320 -> "xhdpi"
					480 -> "xxhdpi"
					640 -> "xxxhdpi"
					else -> null
				}
				if (density != null && file.name.contains(".$density.", false)) {
					return true
				}
			}
		} catch (e: Exception) {}
		try { if (file.name.startsWith("asset")) { return true } } catch (e: Exception) { }

		// As a last resort, a file that parses as an archive counts as compatible unless its
		// nativeLibraryDir names none of the supported ABIs. A null library dir gives true, and an
		// unparseable file gives false.
		packageManager.getPackageArchiveInfoCompat(file.path, PackageManager.GET_SIGNATURES)?.apply {
			applicationInfo?.run {
				sourceDir = file.path
				publicSourceDir = file.path
			}

			return applicationInfo?.nativeLibraryDir?.let { libraryDir -> Build.SUPPORTED_ABIS.any {
				libraryDir.contains(
					it,
					false
				)
			}} ?: true
		}
		return false
	}

	/**
	 * Creates and opens a full-install session, then runs commitSession on the main thread, which
	 * hands the activity to the InstallViewModel. The opened session is returned to the caller.
	 */
	suspend fun installApp(activity: Activity, node: AppNode): PackageInstaller.Session {
		val packageInstaller = packageManager.packageInstaller

		val id = packageInstaller.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
		val session = packageInstaller.openSession(id)

		withContext(Dispatchers.Main) {
			commitSession(activity, packageInstaller, node)
		}

		return session
	}

	fun commitSession(activity: Activity, packageInstaller: PackageInstaller, node: AppNode) {
		(app.installer.InstallViewModel.companion.get(context) as app.installer.InstallViewModel).activity = activity
	}

	/**
	 * Only NameNotFoundException maps to false; other exceptions propagate.
	 */
	fun isPackageInstalled(packageName: String): Boolean =
		try {
			packageManager.getPackageInfoCompat(packageName)
			true
		} catch (e: PackageManager.NameNotFoundException) {
			false
		}

    companion object {
		@JvmField
		val COMPANION = app.scan.ProviderSelector(3, 0)

		@JvmStatic
		fun getInstance(context: Context): AppPackageManager = COMPANION.get(context) as AppPackageManager


		/**
		 * getPackageInfo throws NameNotFoundException when the package is absent, and
		 * isPackageInstalled relies on that.
		 */
		fun PackageManager.getPackageInfoCompat(packageName: String): PackageInfo {
			return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
			} else {
				@Suppress("DEPRECATION")
				getPackageInfo(packageName, 0)
			}
		}
		/**
		 * Returns null when the file cannot be parsed as a package archive.
		 */
		fun PackageManager.getPackageArchiveInfoCompat(archiveFilePath: String, flags: Int): PackageInfo? {
			return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				getPackageArchiveInfo(
					archiveFilePath,
					PackageManager.PackageInfoFlags.of(flags.toLong())
				)
			} else {
				@Suppress("DEPRECATION")
				getPackageArchiveInfo(
					archiveFilePath,
					flags
				)
			}
		}
    }
}
