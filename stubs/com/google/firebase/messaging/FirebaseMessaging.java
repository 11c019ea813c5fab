/* Stand-in for FirebaseMessaging: one instance per app; g.k(subscription) = subscribeToTopic, recorded in `topics` (nothing is sent). */
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import firebase.DefaultAppProvider;
import topics.TopicSubscription;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final List<String> topics = Collections.synchronizedList(new ArrayList<>());
    public final TopicsTask g = new TopicsTask();

    public static synchronized FirebaseMessaging getInstance(DefaultAppProvider app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The topics-subscriber task; k(continuation) = onSuccessTask, here recording the topic. */
    public final class TopicsTask {
        public void k(TopicSubscription subscription) {
            // Only records the topic here; FCM's subscribeToTopic registers the subscription with
            // its server.
            topics.add(subscription.topic);
        }
    }
}
