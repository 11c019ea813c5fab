/* Stand-in for Play Billing's Purchase: a = original JSON, b = signature. */
package com.android.billingclient.api;

public final class Purchase {
    public final String a;
    public final String b;

    public Purchase(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
