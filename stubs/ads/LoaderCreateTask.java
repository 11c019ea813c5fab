/* Stand-in for Google Mobile Ads' internal task that creates an AdLoader builder (here ads.LoaderCreateTask); run gives a LoaderDelegate. */
package ads;

import android.content.Context;

import adsclient.ClientFactory;

import com.google.android.gms.internal.ads.sk;

public final class LoaderCreateTask extends LoaderTask {
    public LoaderCreateTask(ClientFactory clientFactory, Context context, String adUnitId, sk adapterCreator) {
    }

    @Override
    public Object run(Context context, boolean flag) {
        return new LoaderDelegate();
    }
}
