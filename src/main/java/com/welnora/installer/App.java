/*
 * Runs the base ad setup first, then stores a FirebaseAnalytics instance in AnalyticsHolder. It
 * also registers a TopicSubscription for "DATA_MESSAGE" on the FirebaseMessaging instance of the
 * default Firebase app.
 */
package com.welnora.installer;

import analytics.AnalyticsHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import firebase.DefaultAppProvider;

import topics.TopicSubscription;


public final class App extends com.welnora.installer.AdsAppBase {
    @Override
    public final void onCreate() {
        super.onCreate();
        AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(this);

        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(DefaultAppProvider.getDefaultApp());
        }
        messaging.g.k(new TopicSubscription("DATA_MESSAGE"));

    }
}
