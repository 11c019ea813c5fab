/*
 * Wraps the app's private SharedPreferences file for the language, the premium flag and integer
 * counters; one shared instance is built lazily through Companion.
 */
package app.scan;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {

    /**
     * Selector code 1 makes get(context) create an AppPreferences once and return that same object
     * on every later call, whatever context is passed then.
     */
    public static final ProviderSelector Companion = new ProviderSelector(1, 0);

    public final Context context;
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("SHARED_PRIVATE", 0);
    }

    public final String getAppLanguage() {
        String string = this.preferences.getString("APP_LANGUAGE", "en");
        return string;
    }

    /**
     * Pro status from FileUtils wins; otherwise the stored purchase flag decides, defaulting to
     * false.
     */
    public final boolean hasPremiumAccess() {
        if (!FileUtils.isProUser(this.context)) {
            return this.preferences.getBoolean("IN_APP_PREMIUM_UPGRADE", false);
        }
        return true;
    }

    public final int getInt(String key) {
        return this.preferences.getInt(key, 0);
    }

    public final void setInt(String key, int value) {
        this.preferences.edit().putInt(key, value).apply();
    }
}
