/* Stand-in for Google Mobile Ads' AdRequest.Builder (minified as k.x): builds an empty ad request. */
package k;

public final class x {
}
