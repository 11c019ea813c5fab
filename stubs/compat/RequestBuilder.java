/* Stand-in for Google Mobile Ads' AdRequest.Builder (here compat.RequestBuilder): builds an empty ad request. */
package compat;

public final class RequestBuilder {
}
