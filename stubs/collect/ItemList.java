/* Stand-in for Play Billing's shaded immutable list (here collect.ItemList): the same list as h1_2. */
package collect;

import com.google.android.gms.internal.play_billing.h1_2;

public final class ItemList extends h1_2 {
    ItemList(Object[] items) {
        super(items);
    }
}
