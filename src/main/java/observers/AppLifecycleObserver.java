/*
 * Watches the process lifecycle. On every start, including each return to the foreground, it asks
 * the application's app-open ad manager to load an ad. The target must be an AdsAppBase.
 */
package observers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.welnora.installer.AdsAppBase;

/** Process lifecycle observer. Kind 3 (the app's): each time the app comes to the foreground an app-open ad is made ready. */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public final Object target;

    public AppLifecycleObserver(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        AdsAppBase application = (AdsAppBase) target;
        // If the manager has not been created yet, the start is ignored.
        if (application.appOpenAdManager != null) {
            application.appOpenAdManager.loadAd(application);
        }
    }
}
