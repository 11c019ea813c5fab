/*
 * Implemented by the screen that can run the purchase; PremiumClickListener calls it.
 */
package app.bottomsheet;

/** Host of the PremiumDialog: starts the purchase of the premium upgrade. */
public interface PremiumHost {
    void launchPurchase();
}
