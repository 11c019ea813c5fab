/* Stand-in for Google Mobile Ads' internal client singleton (here ads.AdClient) holding the client factory. */
package ads;

import adsclient.ClientFactory;

public final class AdClient {
    public static final AdClient INSTANCE = new AdClient();

    public final ClientFactory clientFactory = new ClientFactory();
}
