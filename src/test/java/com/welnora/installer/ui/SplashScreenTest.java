/*
 * Drives SplashScreen through Robolectric to see where it sends the user next. Storage access
 * chooses between the main menu and the permissions screen, and a purchase flag decides whether
 * the loading wait is skipped. Each test builds the activity through start, which sets the
 * device's storage access before setup so the splash's first steps see it. The next screen is read
 * from the shadow activity's queue of started intents. Because the splash moves on only after a
 * delay, next advances the main looper in steps instead of reading the queue once.
 */
package com.welnora.installer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.scan.AppPreferences;

import com.welnora.installer.TestDevice;
import com.welnora.installer.permissions.PermissionsActivity;
import com.welnora.installers.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import viewmodel.SplashViewModel;

/** The start from the launcher, consent, the documents. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * setup runs the creation and resume callbacks at once, so the storage state has to be in
     * place before buildActivity is called.
     */
    private static SplashScreen start(boolean access) {
        TestDevice.storage(access);
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    /** Idles the main looper 4 s at a time until the splash has started its next screen. */
    private static String next(Activity activity) {
        // At most five rounds of four seconds, so a splash that never moves on returns null after
        // 20 simulated seconds instead of looping forever. peek leaves the intent queued for the
        // get below.
        for (int i = 0; i < 5 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        }
        // getNextStartedActivity removes the intent from the queue, so a later call sees only
        // screens started after this one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A null result lets assertEquals name the missing screen instead of throwing a
        // NullPointerException.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startWithStorageAccessOpensMainMenu() throws Exception {
        // With the store app on the device the splash asks billing first, then consent.
        TestDevice.install("com.android.vending", "Store", "1");
        AppPreferences prefs = (AppPreferences) AppPreferences.Companion.get(TestDevice.context());
        // The counter is read before the splash starts, so the check is for a step of exactly one
        // whatever value was already stored; for example, 3 before means 4 after.
        int sessions = prefs.getInt("SESSION_COUNTER");
        SplashScreen splash = start(true);
        assertEquals(MainMenu.class.getName(), next(splash));
        assertEquals(sessions + 1, prefs.getInt("SESSION_COUNTER"));
        // The consent stand-in requires no form, so ads may be requested.
        assertEquals(Boolean.TRUE, new ViewModelProvider(splash).get(SplashViewModel.class).getConsentStatus().getValue());
    }

    @Test
    public void startWithoutStorageAccessOpensPermissions() {
        assertEquals(PermissionsActivity.class.getName(), next(start(false)));
    }

    @Test
    public void policyAndTermsLinksShowTheirDocuments() {
        SplashScreen splash = start(true);
        // Titles and link ids are paired by index: the click on links[i] must open a dialog whose
        // text starts with titles[i].
        String[] titles = {"Privacy policy", "Terms of use"};
        int[] links = {R.id.tvPrivacy, R.id.tvTerms};
        for (int i = 0; i < 2; i++) {
            splash.findViewById(links[i]).performClick();
            // Runs the work the click posted, so the dialog is showing before getLatestDialog
            // reads it.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            String text = ((TextView) dialog.findViewById(R.id.tvDocument)).getText().toString();
            // The document text is passed as the failure message, so a wrong document shows what
            // was opened instead.
            assertTrue(text, text.startsWith(titles[i]));
            dialog.findViewById(R.id.imgClose).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The dialog is closed each round, so the second round's getLatestDialog finds the
            // newly opened document rather than the first one.
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void unpaidUserWaitsUntilContinueAndOnlyAPurchaseSkipsTheWait() {
        AppPreferences prefs = (AppPreferences) AppPreferences.Companion.get(TestDevice.context());
        // The second half of the test depends on this start state: the stored preferences hold no
        // purchase flag yet.
        assertFalse(prefs.hasPremiumAccess());
        SplashScreen unpaid = start(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The ads path: the loading view stays until the wait ends or the user taps continue, once.
        assertEquals(View.VISIBLE, unpaid.binding.loading.getVisibility());
        assertNull(shadowOf(unpaid).getNextStartedActivity());
        unpaid.binding.btnContinue.performClick();
        // Continue starts the main menu straight from the click, with no looper idling needed.
        assertEquals(MainMenu.class.getName(), shadowOf(unpaid).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Idling past the wait after continue must start nothing, so the timed move and the tap do
        // not both open the menu.
        assertNull(shadowOf(unpaid).getNextStartedActivity());

        // commit writes synchronously, so the flag is stored before the second splash reads it.
        prefs.preferences.edit().putBoolean("IN_APP_PREMIUM_UPGRADE", true).commit();
        assertTrue(prefs.hasPremiumAccess());
        SplashScreen paid = start(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainMenu.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
        // Removes the flag so it does not carry into other tests that read the same preferences.
        prefs.preferences.edit().remove("IN_APP_PREMIUM_UPGRADE").commit();
    }
}
