/*
 * Collects apps from packageStore, posts the list to copyStatus, then posts true to deleteStatus,
 * in that order.
 */
package app.installer

internal suspend fun loadApps(installer: InstallViewModel) {
    val apps = installer.packageStore.collectApps()
    installer.copyStatus.postValue(apps)
    installer.deleteStatus.postValue(true)
}

class LoadAppsCoroutine(val installer: InstallViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadApps(installer)
}
