package billing;

import java.util.ArrayList;

import products.ProductCatalog;

/** The splash screen's name for the same product id list. */
public final class BillingProducts {
    public static final ArrayList<String> productIds = ProductCatalog.PRODUCTS;

    private BillingProducts() {
    }
}
