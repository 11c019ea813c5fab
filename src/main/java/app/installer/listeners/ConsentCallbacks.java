/*
 * Callbacks for the splash screen's consent flow. Completion goes straight to the screen's
 * connectivity check. A consent-info update first reads the stored consent_status and decides
 * whether the consent form must be shown. Either way the flow ends in checkConnectivity, called
 * directly or through a SplashContinuation once the form is done.
 */
package app.installer.listeners;

import com.welnora.installer.ui.SplashScreen;

import consent.ConsentCompleteListener;
import consent.ConsentFormListener;
import consent.ConsentResult;

import consentdata.ConsentForm;
import consentdata.ConsentInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentCallbacks implements ConsentCompleteListener, ConsentFormListener {
    public final SplashScreen screen;

    public ConsentCallbacks(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onComplete(ConsentResult initializationStatus) {
        Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.checkConnectivity();
    }

    @Override
    public final void onConsentInfoUpdated(ConsentForm consentForm) {
        Intrinsics.checkNotNullParameter(screen, "this$0");

        // screen.consentInfo must already be set when this callback runs, since checkNotNull
        // throws on null.
        ConsentInfo info = screen.consentInfo;
        Intrinsics.checkNotNull(info);
        // getInt falls back to 0, so a missing key counts as status 0. Statuses 0 and 2 both show
        // the form, with continuation kinds 0 and 1. Any other value skips the form.
        if (info.store.preferences.getInt("consent_status", 0) == 0) {
            consentForm.show(screen, new SplashContinuation(screen, 0));
            return;
        }
        ConsentInfo currentInfo = screen.consentInfo;
        Intrinsics.checkNotNull(currentInfo);
        if (currentInfo.store.preferences.getInt("consent_status", 0) == 2) {
            consentForm.show(screen, new SplashContinuation(screen, 1));
        } else {
            screen.checkConnectivity();
        }
    }
}
