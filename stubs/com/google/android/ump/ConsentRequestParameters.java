/* Stand-in for UMP's ConsentRequestParameters: built from the debug settings and the under-age tag, which the stand-in's update ignores. */
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        /**
         * The built parameters keep neither setting here, unlike UMP, whose parameters carry the
         * debug settings and the tag.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
