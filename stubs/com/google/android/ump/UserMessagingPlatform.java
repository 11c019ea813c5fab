/* Stand-in for UMP's UserMessagingPlatform: one ConsentInformation per process; no consent form is required, so loadAndShowConsentFormIfRequired
   reports "dismissed" without error on the main looper. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consentdata.ConsentInfo;

public final class UserMessagingPlatform {
    private static ConsentInfo consentInformation;

    /**
     * Returns the concrete ConsentInfo here; UMP returns the ConsentInformation interface.
     */
    public static synchronized ConsentInfo getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInfo(context.getApplicationContext());
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // No form is loaded or shown, even when consent would be required, unlike UMP, which shows
        // one then.
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
