/* Stand-in for Play Billing's shaded RegularImmutableList (minified as h1_2): C = the empty list. */
package com.google.android.gms.internal.play_billing;

public class h1_2 extends r0_2 {
    public static final h1_2 C = new h1_2(new Object[0]);

    private final Object[] items;

    protected h1_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
