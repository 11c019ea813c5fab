/* Stand-in for UMP's ConsentInformation implementation (here consentdata.ConsentInfo): an update succeeds on the main looper and stores
   consent status NOT_REQUIRED (1) under "consent_status"; ads may be requested. */
package consentdata;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class ConsentInfo implements ConsentInformation {
    /** ConsentInformation.ConsentStatus.NOT_REQUIRED. */
    public static final int NOT_REQUIRED = 1;

    public final Store store;

    public ConsentInfo(Context context) {
        this.store = new Store(context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE));
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Stores NOT_REQUIRED without asking any server; UMP fetches the status and may report
        // REQUIRED.
        store.preferences.edit().putInt("consent_status", NOT_REQUIRED).apply();
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    @Override
    public boolean canRequestAds() {
        // Always true here; UMP allows ads only once consent is obtained or not required.
        return true;
    }

    public static final class Store {
        public final SharedPreferences preferences;

        public Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
