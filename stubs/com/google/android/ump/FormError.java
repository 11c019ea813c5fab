/* Stand-in for UMP's FormError: error code and message of a consent update or form failure (the stand-in never fails). */
package com.google.android.ump;

public class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
