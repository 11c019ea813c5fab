/* Stand-in for Google Mobile Ads' internal settings manager (here adsclient.SettingManager): initialize() completes at once and reports it to the
   init listener on the main looper. */
package adsclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.sk;

import consent.ConsentResult;

public final class SettingManager {
    public InitStatusListener initListener;

    public void setInitListener(InitStatusListener initListener) throws RemoteException {
        this.initListener = initListener;
    }

    public void setAdapterCreator(sk adapterCreator) throws RemoteException {
    }

    public void setRequestConfiguration(RequestConfigParcel requestConfiguration) throws RemoteException {
    }

    public void initialize() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initListener != null) {
                initListener.onComplete(new ConsentResult());
            }
        });
    }
}
