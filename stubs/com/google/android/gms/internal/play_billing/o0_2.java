/* Stand-in for Play Billing's shaded ImmutableCollection (minified as o0_2). */
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class o0_2 extends AbstractList<Object> {
}
