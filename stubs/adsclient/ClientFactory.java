/* Stand-in for Google Mobile Ads' internal client factory (here adsclient.ClientFactory) that makes ad loader builders. */
package adsclient;

public final class ClientFactory {
}
