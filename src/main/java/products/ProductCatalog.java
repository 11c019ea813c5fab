/*
 * A static product list; the private constructor keeps the class from being instantiated.
 */
package products;

import java.util.ArrayList;
import java.util.Arrays;

/** The in-app product ids handed to the BillingConnector: the one premium upgrade. */
public final class ProductCatalog {
    public static final ArrayList<String> PRODUCTS = new ArrayList<>(Arrays.asList("premium_upgrade_id"));

    private ProductCatalog() {
    }
}
