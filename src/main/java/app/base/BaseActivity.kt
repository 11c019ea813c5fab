/*
 * Base screen for the app's activities: it applies the saved app language before the context is
 * attached, loads AppPreferences and a ProgressReceiver in onCreate, and on each resume shows any
 * running backup's progress dialog, registers the receiver and builds a sized banner unless
 * premium access is on. onPause unregisters the receiver, so the two calls stay paired. Subclasses
 * supply the banner container, while the file-picker and permission launchers hand results to
 * resultListener and saveBackupFolder. preferenceManager is set only in onCreate, so the ad and
 * backup-folder helpers must not run before it.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Environment
import android.os.LocaleList
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import app.ads.AdState
import app.coroutine.CancelHandler
import app.coroutine.ProgressCancelCallback
import app.backup.BackupState
import app.progress.ProgressReceiver
import app.scan.AppPreferences
import com.welnora.installer.AdsAppBase
import com.welnora.installer.ui.MainMenu
import com.welnora.installers.R
import com.zenvevia.restore.BackupServiceBase
import com.zenvevia.restore.ProgressUpdateDialog
import com.karumi.dexter.Dexter
import base.AdShowListener
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import java.io.File
import java.util.Locale

abstract class BaseActivity : AppCompatActivity(), CoroutineScope {
    /**
     * Assigned in onCreate; any earlier access throws because it is lateinit.
     */
    lateinit var preferenceManager: AppPreferences
    var receiver: ProgressReceiver? = null
    /**
     * Set by the caller before launching the picker; it receives the chosen path as a String.
     */
    var resultListener: ((Any?) -> Unit)? = null
    /** Starts the file picker; its first chosen path ("filePaths") goes to resultListener. */
    @JvmField
    val pickerLauncher: ActivityResultLauncher<Intent> = n({ result: Intent? ->
        result?.getStringArrayListExtra("filePaths")?.firstOrNull()?.let { resultListener?.invoke(it) }
    }, object : ActivityResultContract<Intent, Intent?>() {
        // The caller's Intent is launched unchanged.
        override fun createIntent(context: Context, input: Intent) = input
        // Any result other than RESULT_OK yields null, so the callback above does nothing.
        override fun parseResult(resultCode: Int, intent: Intent?) = if (resultCode == RESULT_OK) intent else null
    })
    var progressDialog: ProgressUpdateDialog? = null
    /**
     * Returning null means the screen has no banner, and onResume skips all ad work.
     */
    abstract fun getAdContainer(): FrameLayout?
    fun requestStoragePermission(success: () -> Unit) {
        // The success callback is passed to PermissionCallback, which decides when to run it.
        Dexter.withContext(this)
            .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
            .withListener(PermissionCallback(success))
            .check()
    }

    fun saveBackupFolder() {
        // A missing key reads as the empty default, so the !! does not throw for an absent value.
        var folderName = preferenceManager.preferences.getString("BackupFolder", "")!!
        if (folderName.isEmpty()) {
            // Example: with no stored folder, the path becomes the external storage root plus "Apk
            // Installer Backups".
            folderName = "${Environment.getExternalStorageDirectory()?.absolutePath}${File.separator}Apk Installer Backups"
        }
        val folder = File(folderName)
        if (!folder.exists())
            folder.mkdirs()
        // Both keys are committed synchronously, and the default path is written back so later
        // reads find it.
        preferenceManager.preferences.edit().putString("BackupFolder", folderName).commit()
        preferenceManager.preferences.edit().putBoolean("PERMISSIONS_GRANTED", true).commit()
    }

    /**
     * saveBackupFolder runs only when the permission is granted; a refusal leaves the preferences
     * unchanged.
     */
    val permissionLauncher = n({ success: Boolean ->
        if (success) {
            saveBackupFolder()
        }
    }, ActivityResultContracts.RequestPermission())

    /** Hook run once a screen has set up its toolbar; the base screen needs nothing more. */
    open fun initNavigation() {
    }

    val progressDialogTag = "PROGRESS_UPDATE_DIALOG"

    fun showInterstitialAd() {
        // A new interstitial is requested only for non-premium users with no ad already held in
        // AdState.
        if (!preferenceManager.hasPremiumAccess() && AdState.interstitialAd == null) {
            g6.a_2.a(
                applicationContext, getString(R.string.interstitial),
                w5.e_2(k.x()), InterstitialCallback(
                    this@BaseActivity
                )
            )
        }
    }

    fun showAdThen(adCallback: () -> Unit) {
        try {
            (application as AdsAppBase).showAppOpenAd(this, AdShowListener(adCallback))
        } catch (e: Exception) {
            adCallback()
        }
    }

    fun showPendingAd() {
        if (!preferenceManager.hasPremiumAccess()) {
            if (AdState.interstitialCount % 1 == 0) {
                if (AdState.interstitialAd != null) {
                    // The ad held in AdState is shown with this activity.
                    AdState.interstitialAd?.b(this)
                } else {
                    // With no ad loaded, this decrement cancels the increment below, so the count
                    // is unchanged.
                    AdState.interstitialCount--
                }
            }
            AdState.interstitialCount++
        }
    }

    fun showProgressUpdate(state: BackupState) {
        // A dialog that is not visible is looked up again by its tag, e.g. after recreation
        if (progressDialog != null && !progressDialog!!.isVisible)
            progressDialog = supportFragmentManager?.findFragmentByTag(progressDialogTag) as ProgressUpdateDialog?
        if (progressDialog == null) progressDialog = ProgressUpdateDialog(ProgressCancelCallback(this@BaseActivity)).also { ti ->
            ti.isCancelable = false
            ti.show(supportFragmentManager, progressDialogTag)
        }
        val dialog = progressDialog
        // An empty message leaves the dialog's state untouched; errors while redrawing it are
        // ignored.
        if (!state.message.isNullOrEmpty() && dialog != null) {
            dialog.state = state
            try {
                dialog.updateProgressView()
            } catch (e: Exception) {
            }
        }
    }

    override fun attachBaseContext(baseContext: Context?) {
        // A null base context is passed to super as null.
        val context = baseContext?.let { context ->
            val appFirstLaunch = (AppPreferences.Companion.get(context) as AppPreferences).getAppLanguage()
            val locale = Locale(appFirstLaunch)
            // Calling setDefault Locale with a parameter locale
            Locale.setDefault(locale)
            // Creating new configuration object
            val configuration = Configuration(context.resources.configuration)
            // Setting the default locale object to configuration
            configuration.setLocale(locale)
            // Create a new locale list with the language
            val localeList = LocaleList(locale)
            // This will set the process default locale list
            LocaleList.setDefault(localeList)
            // This will set our apps locale list
            configuration.setLocales(localeList)
            // The let block's value is the context from the last createConfigurationContext call
            // below, and that is what super receives.
            context.createConfigurationContext(configuration)
            // Now create the context with the updated config
            configuration.setLocale(locale)
            context.createConfigurationContext(configuration)
        }
        super.attachBaseContext(context)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Coroutines launched from this scope run on Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceManager = AppPreferences.Companion.get(this) as AppPreferences
        receiver = ProgressReceiver(CancelHandler(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes every screen except MainMenu.
        if (item.itemId == android.R.id.home && this !is MainMenu) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Registered again by onResume.
        unregisterReceiver(receiver)
    }

    override fun onResume() {
        super.onResume()
        val backupState = BackupServiceBase.backupState
        // A backup that is still reporting a message reopens its progress dialog after the screen
        // returns.
        if (!backupState.message.isNullOrEmpty())
            showProgressUpdate(backupState)
        // The receiver is registered as not exported
        ContextCompat.registerReceiver(this, receiver, ProgressReceiver.filter, null, null, ContextCompat.RECEIVER_NOT_EXPORTED)
        if (getAdContainer() != null) if (preferenceManager.hasPremiumAccess()) {
            getAdContainer()?.visibility = View.GONE
        } else {
            try {
                // A container that already holds more than one child keeps its existing banner;
                // errors here are ignored.
                if (getAdContainer()!!.childCount > 1) return
            } catch (e: Exception) {
            }
            val adRequest = w5.e_2(k.x())
            val adView = w5.h_2(this)
            val display = windowManager.defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)
            // The width is in dp: for example, 1080 px at density 3.0 gives 360.
            val adWidth = (metrics.widthPixels / metrics.density).toInt()
            // Banner height follows the width, limited by 15% of the screen height
            val resources = (applicationContext ?: this).resources
            val displayMetrics = resources?.displayMetrics
            val screenHeight = if (displayMetrics != null && resources.configuration != null)
                // -1 marks missing display data and selects the fixed size w5.f_2.k.
                Math.round(displayMetrics.heightPixels / displayMetrics.density) else -1
            val adSize: w5.f_2
            if (screenHeight == -1) {
                adSize = w5.f_2.k
            } else {
                // Worked example: screenHeight 640 gives min(90, 96) = 90; width 360 falls to the
                // last branch, round(360 / 320 * 50) = 56, clamped between 50 and 90 to give 56.
                val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
                val height = Math.max(
                    Math.min(
                        when {
                            // Example: width 700 gives round(700 / 728 * 90) = 87, but a 400 dp
                            // screen caps it at min(90, 60) = 60.
                            adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                            adWidth > 632 -> 81
                            adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                            adWidth > 432 -> 68
                            else -> Math.round(adWidth / 320.0f * 50.0f)
                        }, maxHeight
                    ), 50
                )
                adSize = w5.f_2(adWidth, height)
            }
            adSize.d = true
            adView.setAdSize(adSize)
            adView.setAdUnitId(getString(R.string.banner))
            adView.a(adRequest)
            getAdContainer()?.addView(adView)
            // The listener is attached after the request and the addView call.
            adView.setAdListener(BannerAdListener(adView))
        }
    }
}
