/* Stand-in for Google Mobile Ads' AppOpenAd implementation (minified as la_2): a = the remote ad whose o3 shows it, b.y = the FullScreenContentCallback. No load succeeds, so none is ever made. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import wrapper.ObjectHandle;

public final class la_2 extends AppOpenAd {
    public Remote a;
    public final Callbacks b = new Callbacks();

    public interface Remote {
        void o3(ObjectHandle activity, Callbacks callbacks) throws RemoteException;
    }

    public static final class Callbacks {
        public FullScreenContentCallback y;
    }
}
