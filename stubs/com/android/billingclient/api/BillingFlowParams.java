/* Stand-in for Play Billing's BillingFlowParams, whose builders the app code inlines: the int constructors are the synthetic private ones, the
   one-letter fields the private fields they set. */
package com.android.billingclient.api;

import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.r0_2;

public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public r0_2 e;
    public ArrayList f;
    public boolean g;

    public BillingFlowParams(int unused) {
    }

    public static final class Builder {
        public ArrayList a;
        public SubscriptionUpdateParams.Builder b;

        /** Like the real builder, starts with a subscription-update builder marked as made by the flow builder. */
        public Builder(int unused) {
            b = new SubscriptionUpdateParams.Builder(0);
            b.a = true;
        }
    }

    public static final class ProductDetailsParams {
        public final ProductDetails a;

        public ProductDetailsParams(Builder builder) {
            this.a = builder.a;
        }

        public static final class Builder {
            public ProductDetails a;
            public String b;

            public Builder(int unused) {
            }
        }
    }

    public static final class SubscriptionUpdateParams {
        public String a;
        public String b;
        public int c;

        public SubscriptionUpdateParams(int unused) {
        }

        public static final class Builder {
            public boolean a;

            public Builder(int unused) {
            }
        }
    }
}
