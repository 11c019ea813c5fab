/* Stand-in for Google Mobile Ads' internal mediation adapter creator (minified as sk); holds nothing, no adapters exist. */
package com.google.android.gms.internal.ads;

public final class sk {
}
