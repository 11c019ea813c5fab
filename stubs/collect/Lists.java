/* Stand-in for Play Billing's shaded ImmutableList helpers (here collect.Lists): of(count, items) = the first count items as an immutable list. */
package collect;

import java.util.Arrays;

public final class Lists {
    public static final ListFactory FACTORY = new ListFactory();

    public static ItemList of(int count, Object[] items) {
        return new ItemList(Arrays.copyOf(items, count));
    }
}
