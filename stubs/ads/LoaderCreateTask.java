/* Stand-in for Google Mobile Ads' internal task that creates an AdLoader builder (here ads.LoaderCreateTask); run gives a LoaderDelegate. */
package ads;

import android.content.Context;

import adsclient.ClientFactory;

import com.google.android.gms.internal.ads.sk;

public final class LoaderCreateTask extends LoaderTask {
    public final ClientFactory clientFactory;
    public final Context context;
    public final String adUnitId;
    public final sk adapterCreator;

    public LoaderCreateTask(ClientFactory clientFactory, Context context, String adUnitId, sk adapterCreator) {
        this.clientFactory = clientFactory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public Object run(Context context, boolean flag) {
        return new LoaderDelegate(adUnitId);
    }
}
