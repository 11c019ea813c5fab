/* Stand-in for games.moisoni.google_iab.BillingConnector: no store is reachable. g() (connect) fetches the configured products E into G and
   reports the owned purchases, which are none unless a test recorded one with recordPurchaseForTest; so the app stays unpaid. A purchase flow
   ends cancelled (USER_CANCELED to the listener). Events reach the listener D through the library's runnables (billing.PurchasesTask,
   billing.DelayedAction, billing.BillingResultTask), posted on the main looper. */
package games.moisoni.google_iab;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

import billing.BillingResultTask;
import billing.DelayedAction;
import billing.ProductInfo;
import billing.PurchasesTask;
import callbacks.ResultHolder;
import products.Purchase2;

public class BillingConnector {
    private static final ArrayList<Purchase2> testPurchases = new ArrayList<>();

    public BillingClient C;
    public Object D;
    public List<String> E;
    public final ArrayList<ProductInfo> G = new ArrayList<>();
    public boolean J;
    public boolean K;
    public String z;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BillingConnector(Context context, String base64Key) {
        // The key is only kept; the library checks purchase signatures with it.
        this.z = base64Key;
    }

    public BillingConnector(Context context, Object lifecycle) {
    }

    public void setBillingEventListener(ResultHolder listener) {
        this.D = listener;
    }

    /** connect(): fetches the products and the owned purchases, then tells the listener billing is ready. */
    public void g() {
        if (C == null) {
            C = new BillingClient((result, purchases) -> new BillingResultTask(this, result, 0).run());
        }
        mainHandler.post(() -> {
            G.clear();
            if (E != null) {
                for (String id : E) {
                    // Every id becomes an in-app product here, subscriptions too; the library
                    // queries Google Play for the real product details.
                    G.add(new ProductInfo(id, new ProductDetails(id, "inapp", null, null)));
                }
            }
            ArrayList<Purchase2> owned;
            synchronized (testPurchases) {
                owned = new ArrayList<>(testPurchases);
            }
            new PurchasesTask(this, owned, 0).run();
            new DelayedAction(this, 0).run();
        });
    }

    /** Reports an error (e.g. a product that was not fetched) to the listener. */
    public void e(String message) {
        mainHandler.post(new BillingResultTask(this, new BillingResult(99, message), 0));
    }

    /** Whether the id is one of the configured products. */
    public boolean f(String sku) {
        return E != null && E.contains(sku);
    }

    /** For tests only: records a purchase that later connections report as owned. */
    public static void recordPurchaseForTest(String sku) {
        synchronized (testPurchases) {
            testPurchases.add(new Purchase2(sku, 2));
        }
    }

    /** For tests only: forgets the purchases recorded by recordPurchaseForTest. */
    public static void clearPurchasesForTest() {
        synchronized (testPurchases) {
            testPurchases.clear();
        }
    }
}
