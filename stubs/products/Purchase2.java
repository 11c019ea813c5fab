/* Stand-in for BillingConnector's PurchaseInfo (here products.Purchase2): the bought product id and its type (1 consumable, 2 non-consumable,
   3 subscription). */
package products;

public final class Purchase2 {
    public final String sku;
    public final int type;

    public Purchase2(String sku, int type) {
        this.sku = sku;
        this.type = type;
    }
}
