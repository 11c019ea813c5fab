/*
 * Runs a splash screen's start-up sequence. onCreate counts the session, starts app loading, and
 * either connects billing or asks for consent at once. loadConsentForm gathers ad consent through
 * the User Messaging Platform and stores the outcome in the view model's consentStatus.
 * checkConnectivity then either waits three seconds with a loading view or moves on immediately.
 * navigateNext goes to the permissions screen, to an ad followed by the next step, or to the main
 * menu, and the proceeded and consentRequested flags keep repeated callbacks from doing that work
 * twice.
 */
package com.welnora.installer.ui

import android.content.Intent
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import products.ProductCatalog
import com.welnora.installer.permissions.PermissionsActivity
import com.welnora.installers.databinding.ActivitySplashBinding
import com.google.android.ump.ConsentDebugSettings
import consentdata.ConsentInfo
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import lambdas.ActionLambda
import games.moisoni.google_iab.BillingConnector
import app.installer.InstallViewModel as InstallerViewModel
import app.installer.LoadAppsContinuation
import app.installer.listeners.SourceBinding
import app.installer.listeners.SplashClickListener
import app.scan.AppPreferences
import app.scan.FileUtils
import viewmodel.SplashViewModel
import kotlinx.coroutines.launch

class SplashScreen : BaseActivity() {

    lateinit var binding: ActivitySplashBinding
    private lateinit var viewModel: SplashViewModel
    /**
     * Set by the first navigateNext call; any later call, from the delayed handler or elsewhere,
     * does nothing.
     */
    private var proceeded = false
    /**
     * Makes loadConsentForm run at most once per activity instance.
     */
    private var consentRequested = false
    @JvmField var consentInfo: ConsentInfo? = null

    fun loadConsentForm() {
        if (consentRequested) {
            return
        }

        consentRequested = true
        consentInfo = UserMessagingPlatform.getConsentInformation(this)

        // The SDK applies a debug geography only on devices registered as test devices.
        val debugSettings = ConsentDebugSettings.Builder(this@SplashScreen)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()

        val consentRequestParameters = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInfo?.requestConsentInfoUpdate(
            this,
            consentRequestParameters,
            {
                // Shows the form only when the SDK reports that consent is needed; the callback
                // fires either way, after dismissal or at once.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this
                ) { formError ->
                    if (formError != null) {
                        viewModel.consentStatus.value = false
                    }
                    // canRequestAds decides the final status, so the false set after a form error
                    // is overwritten whenever ads may still be requested.
                    if (consentInfo!!.canRequestAds()) {
                        viewModel.consentStatus.value = true
                    } else {
                        viewModel.consentStatus.value = false
                    }
                    checkConnectivity()
                }
            },
            {
                // If the consent info update fails, ads are treated as not consented and start-up
                // continues anyway.
                viewModel.consentStatus.value = false
                checkConnectivity()
            }
        )
    }

    fun checkConnectivity() {
        val dateFormat = FileUtils.DATE_FORMAT
        // Obtenez une instance de la classe ConnectivityManager
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkAvailable = true
        // From Android 10 the active network's capabilities are checked: a network counts only
        // with cellular, Wi-Fi or Ethernet transport, so a null result or, for example, a
        // Bluetooth-only link means offline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //SDK API Q=29 et sup
            val connexion = cm.getNetworkCapabilities(cm.activeNetwork)

            //Test API Q=29
            if (connexion == null || !connexion.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && !connexion.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !connexion.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            ) {

                    Log.i("update_statut", "Network is available : FALSE ")
                    networkAvailable = false

            }
        } else {
            //SDK API <29
                try { //Récupère les informations réseau
                    // Older releases use the deprecated NetworkInfo; an exception is treated the
                    // same as having no connection.
                    val networkInfo = cm.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        Log.i("update_statut", "Network is available : true")

                    } else {
                        Log.i("update_statut", "Network is available : FALSE ")
                        networkAvailable = false

                    }
                } catch (e: Exception) {
                    Log.i("update_statut", "" + e.message)
                    Log.i("update_statut", "Network is available : FALSE ")
                    networkAvailable = false

                }
        }

        // The three-second wait, with loading view and continue button, happens only when online,
        // without premium access and while no ad is showing; in every other case navigation is
        // immediate.
        if (networkAvailable && !preferenceManager.hasPremiumAccess() && !FileUtils.isShowingAds(this@SplashScreen)) {
            binding.loading.visibility = View.VISIBLE
            binding.btnContinue.setOnClickListener(SplashClickListener(this@SplashScreen,2))
            Handler(Looper.getMainLooper()).postDelayed({
                navigateNext()
            }, 3000.toLong())
        } else {
            navigateNext()
        }
    }

    fun navigateNext() {
        if (!proceeded) {
            proceeded = true
            if (FileUtils.hasStoragePermission(this@SplashScreen)) {
                // A consentStatus of null, meaning never set, still allows the ad path; only an
                // explicit false sends the user straight to the main menu.
                if (!preferenceManager.hasPremiumAccess() && !FileUtils.isShowingAds(
                        this@SplashScreen
                    ) && viewModel.consentStatus.value != false
                ) {
                   showAdThen(
                        ActionLambda(7,this)
                    )
                } else {
                    MainMenuLauncher.launch(this, false)
                }
            } else {
                // Without storage permission the permissions screen opens instead, whatever the
                // premium or consent state.
                startActivity(Intent(this@SplashScreen, PermissionsActivity::class.java))
            }
        }
    }

    override fun getAdContainer(): FrameLayout? = null

    /** Continues after the billing connector has answered: the consent step that branch skipped. */
    fun proceed() = loadConsentForm()

    override fun onCreate(savedInstanceState: Bundle?) {
        // preferenceManager and viewModel are set before super.onCreate, so both exist when the
        // base class's onCreate runs.
        preferenceManager = AppPreferences.Companion.get(this) as AppPreferences
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        if (FileUtils.hasStoragePermission(this)) {
            viewModel!!.load()
        }
        super.onCreate(savedInstanceState)
        val installerViewModel: InstallerViewModel = viewModel!!.installerViewModel
        val packages = MutableLiveData<Any>()
        // Runs LoadAppsContinuation in the installer view model's coroutine scope, passing it a
        // fresh local LiveData.
        installerViewModel.launch {
            LoadAppsContinuation(
                installerViewModel,
                packages,
                null
            ).invokeSuspend(Unit)
        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sessionPreferences = AppPreferences.Companion.get(this) as AppPreferences
        // Increments the stored session count on every creation, so 4 becomes 5; ++session updates
        // the local value before it is saved.
        var session = sessionPreferences.getInt("SESSION_COUNTER")
        sessionPreferences.setInt("SESSION_COUNTER", ++session)
        // Only the else branch starts the consent step here; in the billing branch that step is
        // left to the listener bound to this activity.
        if (FileUtils.isBillingSupported(this) && !preferenceManager.hasPremiumAccess()) {
            val billing = BillingConnector(this, base64Key)
            billing.E = ProductCatalog.PRODUCTS
            billing.J = true
            billing.K = true
            billing.g()

            billing.setBillingEventListener(SourceBinding(this, 1))
        } else {
            loadConsentForm()
        }
        // ORs in the underline flag so the text views keep their existing paint flags.
        binding.tvPrivacy.paintFlags = binding.tvPrivacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvTerms.paintFlags = binding.tvTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvPrivacy.setOnClickListener(SplashClickListener(this@SplashScreen,0))
        binding.tvTerms.setOnClickListener(SplashClickListener(this@SplashScreen,1))
    }

    companion object {
        @JvmField
        var defaultValue = 0

        /** The store's licence key for purchase signatures; it is not part of the source, so no signature verifies. */
        const val base64Key = ""
    }
}
