/* Stand-in for UMP's ConsentInformation interface; consentdata.ConsentInfo implements it (the update always succeeds, no form is required). */
package com.google.android.ump;

import android.app.Activity;

/**
 * Only the update and canRequestAds are declared here; UMP's interface also has getConsentStatus,
 * reset and more.
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
