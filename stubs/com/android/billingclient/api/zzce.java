/* Stand-in for Play Billing's internal check (zzce) run over the product-details params list: each entry must be non-null. */
package com.android.billingclient.api;

import java.util.Objects;
import java.util.function.Consumer;

public final class zzce implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        Objects.requireNonNull(params, "ProductDetailsParams cannot be null.");
    }
}
