/* Stand-in for Play Billing's shaded ImmutableList (minified as r0_2): v(collection) = copyOf, z = an empty list. */
package com.google.android.gms.internal.play_billing;

import java.util.Collection;

public abstract class r0_2 extends o0_2 {
    public static final o0_2 z = new h1_2(new Object[0]);

    public static r0_2 v(Collection collection) {
        // Keeps null elements, unlike Guava's ImmutableList.copyOf, which throws on them.
        return new h1_2(collection.toArray());
    }
}
