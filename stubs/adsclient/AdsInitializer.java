/* Stand-in for Google Mobile Ads' MobileAds initializer (here adsclient.AdsInitializer): initialization always completes, and every queued
   OnInitializationCompleteListener (consent.ConsentCompleteListener) is called on the main looper. */
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import adconfig.RequestSettings;
import consent.ConsentCompleteListener;
import consent.ConsentResult;

public final class AdsInitializer {
    private static AdsInitializer instance;

    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<ConsentCompleteListener> listeners = new ArrayList<>();
    public Object manager;
    public Object requestConfig = new RequestSettings();

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    /**
     * Gives a new status at any time, unlike the Mobile Ads SDK, which throws
     * IllegalStateException if the status is asked for before initialization has been started.
     */
    public ConsentResult initializationStatus() {
        return new ConsentResult();
    }

    public void prepareManager(Context context) throws RemoteException {
        if (manager == null) {
            manager = new SettingManager();
        }
    }

    public void initializeNow(Context context) {
        ((SettingManager) manager).initialize();
    }

    /** Called by InitStatusListener when the SDK reports its initialization as complete. */
    public void onInitialized(ConsentResult status) {
        ArrayList<ConsentCompleteListener> done;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            done = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ConsentCompleteListener listener : done) {
            listener.onComplete(status);
        }
    }
}
