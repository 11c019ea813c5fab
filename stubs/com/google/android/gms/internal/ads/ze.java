/* Stand-in for Google Mobile Ads' internal flag (minified as ze): a and b are the "initialize on a background thread" switches, both off, so MobileAds.initialize runs on the calling thread. */
package com.google.android.gms.internal.ads;

public final class ze {
    public static final ze a = new ze(false);
    public static final ze b = new ze(false);

    public final Object value;

    public ze(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
