/* Stand-in for UMP's ConsentForm (here consentdata.ConsentForm): no form is available, so show(...) reports "dismissed" at once on the main looper. */
package consentdata;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.DismissListener;

public final class ConsentForm {
    public void show(Activity activity, DismissListener listener) {
        // No form is shown and no error is passed, unlike UMP's show.
        new Handler(Looper.getMainLooper()).post(listener::proceed);
    }
}
