/* Stand-in for Google Mobile Ads' AdRequest.Builder (minified as k.x): an empty builder; new w5.e_2(builder) makes the request. */
package k;

/**
 * Has none of AdRequest.Builder's setters or build().
 */
public final class x {
}
