/* Stand-in for BillingConnector's ProductInfo (here billing.ProductInfo, a products.ProductRecord subclass): a fetched product and its
   ProductDetails. */
package billing;

import com.android.billingclient.api.ProductDetails;

import products.ProductRecord;

public final class ProductInfo extends ProductRecord {
    public final ProductDetails productDetails;

    public ProductInfo(String sku, ProductDetails productDetails) {
        super(sku);
        this.productDetails = productDetails;
    }
}
