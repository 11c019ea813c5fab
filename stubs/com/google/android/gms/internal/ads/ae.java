/* Stand-in for Google Mobile Ads' internal flag registry (minified as ae): a(context) loads the flags (nothing to load here); N8 is a flag that is off. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ae {
    public static final ze N8 = new ze(false);

    public static void a(Context context) {
    }
}
