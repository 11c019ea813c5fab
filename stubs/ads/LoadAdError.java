/* Stand-in for Google Mobile Ads' LoadAdError (here under the name ads.LoadAdError): every load in the stand-ins fails with the "no fill" error made by noFill(). */
package ads;

import com.google.android.gms.ads.AdError;

public class LoadAdError extends AdError {
    /**
     * Only a message is kept, while the real LoadAdError also carries a code, domain, cause and
     * response info.
     */
    private LoadAdError(String message) {
        super(message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }
}
