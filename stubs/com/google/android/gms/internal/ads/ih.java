/* Stand-in for Google Mobile Ads' internal native-ad-loaded listener (minified as ih), set on the ad loader builder. */
package com.google.android.gms.internal.ads;

public interface ih {
}
