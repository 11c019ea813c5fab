/* Stand-in for Play Billing's BillingClient: e(activity, params) = launchBillingFlow; no store is reachable, so the flow starts and then ends
   cancelled: the PurchasesUpdatedListener gets USER_CANCELED on the main looper. */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    public final PurchasesUpdatedListener listener;

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public BillingResult e(Activity activity, BillingFlowParams params) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPurchasesUpdated(new BillingResult(USER_CANCELED, "User canceled the purchase flow."), null));
        return new BillingResult(OK, "");
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
    }
}
