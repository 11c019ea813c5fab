/* Stand-in for UMP's ConsentDebugSettings: built from the debug geography, which the stand-in's update ignores. */
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    public interface DebugGeography {
        int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /**
         * Discards the geography, unlike UMP's builder, which keeps it in the built settings.
         */
        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
