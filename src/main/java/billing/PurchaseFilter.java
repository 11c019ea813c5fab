/*
 * Predicate whose test depends on kind: 0 checks a purchase's signature against the connector's z
 * key string, and 1 matches a Purchase2 type against a product type. Any other value tests whether
 * a product id string is in a list.
 */
package billing;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import games.moisoni.google_iab.BillingConnector;

import java.io.IOException;
import java.util.List;
import java.util.function.Predicate;

import products.Purchase2;

/**
 * Predicate used to filter purchases and product ids
 */
public final class PurchaseFilter implements Predicate {
    public final int kind;
    public final Object target;

    public PurchaseFilter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(final Object param) {
        switch (kind)
        {
            case 0: {
                BillingConnector connector = (BillingConnector) target;
                Purchase purchase = (Purchase) param;
                boolean isValid = false;
                String signedData = purchase.a;
                // An empty value among the signed data, the connector's z key or, below, the
                // signature skips the check and falls through to the warning, returning false.
                if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(connector.z)) {
                    String signature = purchase.b;
                    if (!TextUtils.isEmpty(signature)) {
                        try {
                            // An IOException is logged and leaves isValid false, so the purchase
                            // is rejected instead of the exception propagating.
                            isValid = b7.g_2.r(b7.g_2.d(connector.z), signedData, signature);
                        } catch (IOException e) {
                            Log.e("IABUtil/Security", "Error generating PublicKey from encoded key: " + e.getMessage());
                        }
                        return isValid;
                    }
                }
                Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
                return isValid;
            }
            case 1: {
                ob.b_2 productType = (ob.b_2) target;
                int buyType = ((Purchase2) param).type;
                // SUBS expects type 3; otherwise type 1 expects 1 and any other type expects 2.
                // Example: for a product that is not SUBS, type 2 gives 2 == 2, which is true,
                // while type 3 gives 3 != 2, which is false.
                int expectType = productType == ob.b_2.SUBS ? 3 : buyType == 1 ? 1 : 2;
                return buyType == expectType;
            }
            default: {
                List listSkus = (List) target;
                // param must be a String or the cast throws ClassCastException.
                return listSkus.contains((String) param);
            }
        }
    }
}
