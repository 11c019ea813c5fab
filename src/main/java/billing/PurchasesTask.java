/*
 * Applies a list of Purchase2 records to the main menu. For kind 0 and a handler of kind 0, each
 * purchase whose sku is premium_upgrade_id sets the IN_APP_PREMIUM_UPGRADE preference, after which
 * the menu is asked to hide its ad view. Other kinds do nothing.
 */
package billing;

import com.welnora.installer.ui.MainMenu;

import games.moisoni.google_iab.BillingConnector;
import listeners.BillingEventHandler;
import products.Purchase2;

import java.util.Iterator;
import java.util.List;

public final class PurchasesTask implements Runnable {


    public final BillingConnector connector;

    public final List purchases;

    public final int kind;

    public PurchasesTask(BillingConnector connector, List purchases,int kind) {
        this.kind = kind;
        this.connector = connector;
        this.purchases = purchases;
    }

    @Override
    public final void run() {
        switch (this.kind)
        {
            case 0: {
                BillingEventHandler handler = (BillingEventHandler) this.connector.D;
                // Only the main menu handler stores the premium upgrade
                if (handler.kind == 0) {
                    Iterator iterator = this.purchases.iterator();
                    while (iterator.hasNext()) {
                        Purchase2 purchase = (Purchase2) iterator.next();
                        // commit writes synchronously, so the flag is stored before
                        // hideAdViewIfNeeded runs below; duplicate matches just write true again.
                        if ("premium_upgrade_id".equals(purchase.sku)) {
                            ((MainMenu) handler.activity).getPreferenceManager().preferences.edit()
                                    .putBoolean("IN_APP_PREMIUM_UPGRADE", true).commit();
                        }
                    }
                    MainMenu menu = (MainMenu) handler.activity;
                    // Called after the loop whether or not any sku matched, including for an empty
                    // list.
                    menu.hideAdViewIfNeeded();
                }
                return;
            }
            default:
                // Product details need no handling here
                return;
        }
    }
}
