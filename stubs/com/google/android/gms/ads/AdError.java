/* Stand-in for Google Mobile Ads' AdError: the message of a failed ad operation. */
package com.google.android.gms.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
