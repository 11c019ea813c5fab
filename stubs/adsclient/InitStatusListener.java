/* Stand-in for Google Mobile Ads' internal init-status listener (here adsclient.InitStatusListener): passes completion to the initializer. */
package adsclient;

import consent.ConsentResult;

public final class InitStatusListener {
    public final AdsInitializer initializer;

    public InitStatusListener(AdsInitializer initializer) {
        this.initializer = initializer;
    }

    public void onComplete(ConsentResult status) {
        initializer.onInitialized(status);
    }
}
