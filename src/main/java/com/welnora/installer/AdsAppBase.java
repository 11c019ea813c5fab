/*
 * Initializes the mobile ads SDK once at process start and then, unless the stored preferences
 * grant premium access, registers this object for activity callbacks, adds the process lifecycle
 * observer, and creates an app-open ad manager that starts loading an ad. showAppOpenAd reads both
 * the manager and the preferences that onCreate assigns, so it can only run after onCreate and
 * only when the manager was created. If either is still unset, it throws
 * UninitializedPropertyAccessException. SDK setup uses two locks: lock guards the initializing and
 * initialized flags and the listener list, and managerLock guards the setting manager
 * configuration.
 */
package com.welnora.installer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

import adconfig.RequestSettings;

import ads.AppOpenAdCallback;
import ads.AppOpenAdManager;
import ads.InitCompleteListener;

import adsclient.AdsConfig;
import adsclient.AdsInitializer;
import adsclient.InitStatusListener;
import adsclient.InitTask;
import adsclient.RequestConfigParcel;
import adsclient.SettingManager;

import adslog.AdsLog;

import base.AdShowListener;

import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.ads.sk;
import com.google.android.gms.internal.ads.ze;



import java.util.ArrayList;

import observers.AppLifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

import app.scan.AppPreferences;

import wrapper.ObjectHandle;

public class AdsAppBase extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {


    public AppPreferences preferenceManager;
    public AppOpenAdManager appOpenAdManager;
    /**
     * Built in the constructor, so it exists before onCreate adds it to the process lifecycle.
     */
    public final AppLifecycleObserver lifecycleObserver;


    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public AdsAppBase() {
        this.lifecycleObserver = new AppLifecycleObserver(3, this);
    }

    /**
     * Does nothing while an ad is on screen. With no ad ready, it lets the caller continue at once
     * and starts a new load. Otherwise it attaches an AppOpenAdCallback and shows the ad through a
     * remote call, but only when the user lacks premium access.
     */
    public final void showAppOpenAd(Activity activity, AdShowListener listener) {

        Intrinsics.checkNotNullParameter(activity, "activity");

        AppOpenAdManager adManager = this.appOpenAdManager;
        if (adManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
        if (adManager.showing) {
            Log.d("AppOpenAd", "Ad is already showing");
            return;
        }
        if (!adManager.isAdAvailable()) {
            Log.d("AppOpenAd", "Ad not available, loading new one");
            // proceed runs before loadAd, so the caller never waits for the load to finish.
            listener.callback.proceed();
            adManager.loadAd(activity);
            return;
        }
        la_2 appOpenAd = adManager.appOpenAd;
        if (appOpenAd != null) {
            AppOpenAdCallback contentCallback = new AppOpenAdCallback(adManager, listener, activity);
            // The callback is attached before the show call, so events from the shown ad reach the
            // listener.
            appOpenAd.b.y = contentCallback;
        }
        // Preferences are read through the application the manager was built with.
        AppPreferences appPreferences = adManager.application.preferenceManager;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceManager");
            throw null;
        }
        // With premium access, nothing is shown and this method never calls the listener on this
        // path.
        if (!appPreferences.hasPremiumAccess()) {
            la_2 adToShow = adManager.appOpenAd;
            if (adToShow != null) {
                try {
                    adToShow.a.o3(new ObjectHandle(activity), adToShow.b);
                } catch (RemoteException e) {
                    // The failure is logged and swallowed: no ad is shown and the listener is not
                    // called here.
                    AdsLog.warnRemote("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only confirms the manager was assigned. These callbacks are registered in onCreate just
        // before the manager is created, and activities start after onCreate returns.
        if (this.appOpenAdManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        InitCompleteListener initListener = new InitCompleteListener();
        AdsInitializer initializer = AdsInitializer.getInstance();
        // Both early exits leave this labeled block, so preference loading and ad setup below
        // still run when the SDK is already initializing or initialized.
        initialization:
        {
            synchronized (initializer.lock) {
                // A concurrent or repeated start only queues the listener, to be notified by the
                // run already in progress.
                if (initializer.initializing) {
                    ((ArrayList) initializer.listeners).add(initListener);
                    break initialization;
                }
                // Once initialization has finished, the listener is not queued;
                // initializationStatus is called instead.
                if (initializer.initialized) {
                    initializer.initializationStatus();
                    break initialization;
                }
                // The flag is set inside the lock, so a second caller arriving before setup ends
                // takes the queue branch and does not initialize twice.
                initializer.initializing = true;
                ((ArrayList) initializer.listeners).add(initListener);
            }
            synchronized (initializer.managerLock) {
                try {
                    initializer.prepareManager(this);
                    ((SettingManager) initializer.manager).setInitListener(new InitStatusListener(initializer));
                    ((SettingManager) initializer.manager).setAdapterCreator(new sk());
                    RequestSettings requestSettings = (RequestSettings) initializer.requestConfig;
                    // -1 in both values means no custom request configuration, and nothing is
                    // sent.
                    if (requestSettings.primaryValue != -1 || requestSettings.secondaryValue != -1) {
                        try {
                            ((SettingManager) initializer.manager).setRequestConfiguration(new RequestConfigParcel(requestSettings));
                        } catch (RemoteException e) {
                            AdsLog.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A failed setting-manager setup is only logged; execution continues to the
                    // steps below.
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                ae.a(this);
                // The two flag pairs pick where InitTask runs: variant 0 through gr.a, variant 1
                // through gr.b. If neither pair is true, initializeNow runs synchronously on this
                // thread.
                if (((Boolean) ze.a.l()).booleanValue() && ((Boolean) AdsConfig.instance.flags.read(ae.N8)).booleanValue()) {
                    AdsLog.info("Initializing on bg thread");
                    gr.a.execute(new InitTask(initializer, this, 0));
                } else if (((Boolean) ze.b.l()).booleanValue() && ((Boolean) AdsConfig.instance.flags.read(ae.N8)).booleanValue()) {
                    gr.b.execute(new InitTask(initializer, this, 1));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    initializer.initializeNow(this);
                }
            }
        }
        AppPreferences preferences = (AppPreferences) AppPreferences.Companion.get(this);
        Intrinsics.checkNotNullParameter(preferences, "<set-?>");
        this.preferenceManager = preferences;
        // Order matters: callbacks and the observer are registered first. Then the manager is
        // created and loads with the Application as its context.
        if (!preferences.hasPremiumAccess()) {
            registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
            this.appOpenAdManager = new AppOpenAdManager(this);
            this.appOpenAdManager.loadAd(this);
        }
    }
}
