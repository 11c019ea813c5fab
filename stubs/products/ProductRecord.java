/* Stand-in for BillingConnector's ProductInfo base (here products.ProductRecord): the product id (sku). */
package products;

public class ProductRecord {
    public final String sku;

    public ProductRecord(String sku) {
        this.sku = sku;
    }
}
