/*
 * A static slot for one FirebaseAnalytics instance; the private constructor means no instances are
 * made.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Holds the analytics instance App.onCreate creates; null until then. */
public final class AnalyticsHolder {
    public static FirebaseAnalytics analytics;

    private AnalyticsHolder() {
    }
}
