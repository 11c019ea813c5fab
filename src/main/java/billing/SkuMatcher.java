/*
 * Predicate that accepts a ProductRecord whose sku equals the stored sku; every kind value gives
 * the same test.
 */
package billing;

import products.ProductRecord;

import java.util.function.Predicate;

/**
 * Predicate implementation for SKU-based filtering
 */
public final class SkuMatcher implements Predicate<ProductRecord> {

  public final String sku;

  public final int kind;

  public SkuMatcher(String sku,int kind) {
    this.kind = kind;
    this.sku =sku;

  }

  @Override
  public final boolean test(final ProductRecord param) {
    switch(kind)
    {
      case 0:
        // Calls equals on the record's sku, so a record with a null sku throws
        // NullPointerException, while a null stored sku just yields false.
        return param.sku.equals(sku);
      case 1:
        return param.sku.equals(sku);
      default:
        return param.sku.equals(sku);
    }
  }
}
