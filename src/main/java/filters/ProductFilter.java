package filters;

import billing.SkuMatcher;

/** MainMenu's name for billing.SkuMatcher: keeps the fetched product whose sku matches. */
public final class ProductFilter extends SkuMatcher {
    public ProductFilter(String sku, int kind) {
        super(sku, kind);
    }
}
