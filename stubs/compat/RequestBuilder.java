/* Stand-in for Google Mobile Ads' AdRequest.Builder (here compat.RequestBuilder): an empty builder; new LoadRequest(builder) makes the request. */
package compat;

/**
 * Has none of AdRequest.Builder's setters or build().
 */
public final class RequestBuilder {
}
