/*
 * Holds what a session settings store works with: an l_2 context, a w_2 serializer, a fixed file
 * name, a per-instance lock and a volatile cached d1.c_2 value.
 */
package session;

import id.l_2;

import app.eventloop.w_2;

public final class SessionSettingsStore {
public final l_2 context;
public final w_2 sessionSettingsSerializer;
public final String sessionSettingsFileName;
public final Object lock;
public volatile d1.c_2 cachedSettings;


public SessionSettingsStore(l_2 context, w_2 sessionSettingsSerializer) {
    this.sessionSettingsFileName = "firebase_session_settings";
    this.context = context;
    this.sessionSettingsSerializer = sessionSettingsSerializer;
    this.lock = new Object();
}
}
