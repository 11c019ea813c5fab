/* Stand-in for UMP's FormError: the error of a consent update or form (the stand-in never fails, so none is made). */
package com.google.android.ump;

/**
 * Unlike UMP's FormError, this one has no error code or message.
 */
public class FormError {
}
