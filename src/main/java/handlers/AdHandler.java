/*
 * Handles the main screen's native ad once it loads. If that screen is finishing or already
 * destroyed, the new ad is destroyed at once because no view will show it. Otherwise the screen's
 * ad container is made visible. The target must be a MainMenu, or the cast throws
 * ClassCastException.
 */
package handlers;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.welnora.installer.ui.MainMenu;

/**
 * kind 3: the main screen's native ad arrived. A finishing screen destroys it; otherwise the ad
 * container is shown.
 */
public final class AdHandler implements NativeAd.OnNativeAdLoadedListener {
    public final Object target;

    public AdHandler(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        MainMenu activity = (MainMenu) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        FrameLayout container = activity.getAdContainer();
        // The container may be missing; then the ad is neither shown nor destroyed here.
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }
}
