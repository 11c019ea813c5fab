/* Stand-in for the Firebase Analytics measurement proxy (minified as f1_2): b(origin, name, params, flag) = logEvent; events are kept in
   memory in `events` (name, params). */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class f1_2 {
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

    public void b(String origin, String name, Bundle params, boolean flag) {
        events.add(new Pair<>(name, params));
    }
}
