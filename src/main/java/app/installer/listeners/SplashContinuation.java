/*
 * Consent-form DismissListener whose proceed method sends the splash screen on to its connectivity
 * check.
 */
package app.installer.listeners;

import com.welnora.installer.ui.SplashScreen;

import consent.DismissListener;

import kotlin.jvm.internal.Intrinsics;

public final class SplashContinuation implements DismissListener {
    public final int kind;
    public final SplashScreen screen;

    public SplashContinuation(SplashScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    public final void proceed() {
        int defaultValue;
        // ConsentCallbacks creates kind 0 and kind 1 for two different stored consent statuses,
        // yet both branches call checkConnectivity the same way.
        switch (kind) {
            case 0:
                defaultValue = SplashScreen.defaultValue;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.checkConnectivity();
                break;
            default:
                defaultValue = SplashScreen.defaultValue;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.checkConnectivity();
        }
    }
}
