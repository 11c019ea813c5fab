/* Stand-in for Play Billing's BillingResult: a = response code (0 OK, 1 USER_CANCELED, ...), b = debug message. */
package com.android.billingclient.api;

public final class BillingResult {
    public final int a;
    public final String b;

    public BillingResult(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
