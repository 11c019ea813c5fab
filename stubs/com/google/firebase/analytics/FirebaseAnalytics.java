/* Stand-in for FirebaseAnalytics: one instance per process; a = the logger (f1_2) that records events in memory. */
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.f1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final f1_2 a = new f1_2();

    /**
     * The context is ignored here; Firebase uses it to set up its instance.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
