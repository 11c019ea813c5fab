/* Stand-in for Google Mobile Ads' LoadAdError (here under the name ads.LoadAdError): every load in the stand-ins fails with the "no fill" error made by noFill(). */
package ads;

import com.google.android.gms.ads.AdError;

public class LoadAdError extends AdError {
    /** AdRequest.ERROR_CODE_NO_FILL. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
