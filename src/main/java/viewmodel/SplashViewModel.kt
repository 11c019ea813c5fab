/*
 * Holds the splash screen's state: the consent answer and the shared InstallViewModel. load starts
 * a storage scan early.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.installer.InstallViewModel
import app.installer.loadApps
import kotlinx.coroutines.launch

/** State of the splash: the consent answer, and the installer scope the start preloads into. */
class SplashViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Empty until an answer is posted, so observers see nothing before consent is settled.
     */
    val consentStatus = MutableLiveData<Boolean>()
    val installerViewModel = InstallViewModel.companion.get(application) as InstallViewModel

    /** Starts the storage scan so the file list is ready when the main screen opens. */
    fun load() {
        // This runs in the shared installer's scope, so the result lands in the LiveData the main
        // screen reads later.
        installerViewModel.launch { loadApps(installerViewModel) }
    }
}
