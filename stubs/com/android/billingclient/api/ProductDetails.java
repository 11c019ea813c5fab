/* Stand-in for Play Billing's ProductDetails: c = product id (d()), d = product type ("inapp" or "subs"), h = subscription offers (null for
   in-app products), a() = one-time offer. */
package com.android.billingclient.api;

import java.util.ArrayList;

public final class ProductDetails {
    public final String c;
    public final String d;
    public final ArrayList<SubscriptionOfferDetails> h;
    public final OneTimePurchaseOfferDetails oneTimeOffer;

    public ProductDetails(String c, String d, ArrayList<SubscriptionOfferDetails> h, OneTimePurchaseOfferDetails oneTimeOffer) {
        this.c = c;
        this.d = d;
        this.h = h;
        this.oneTimeOffer = oneTimeOffer;
    }

    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    public String d() {
        return c;
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String d;

        public OneTimePurchaseOfferDetails(String d) {
            this.d = d;
        }
    }

    public static final class SubscriptionOfferDetails {
        public final String b;

        public SubscriptionOfferDetails(String b) {
            this.b = b;
        }
    }
}
