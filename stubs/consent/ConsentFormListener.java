/* Stand-in for UMP's OnConsentFormLoadSuccessListener (here consent.ConsentFormListener). */
package consent;

import consentdata.ConsentForm;

public interface ConsentFormListener {
    void onConsentInfoUpdated(ConsentForm consentForm);
}
