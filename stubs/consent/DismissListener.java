/* Stand-in for UMP's OnConsentFormDismissedListener (here consent.DismissListener, method proceed()). */
package consent;

public interface DismissListener {
    /**
     * Gets no FormError, unlike UMP's dismissed listener.
     */
    void proceed();
}
