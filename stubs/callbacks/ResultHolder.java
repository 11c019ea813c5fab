/* Stand-in for BillingConnector's BillingEventListener (here callbacks.ResultHolder); its events reach the app through the billing.* runnables. */
package callbacks;

public interface ResultHolder {
}
