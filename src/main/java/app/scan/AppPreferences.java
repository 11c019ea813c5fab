package app.scan;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {

    public static final ProviderSelector Companion = new ProviderSelector(1, 0);
    /** PremiumDialog's name for Companion. */
    public static final ProviderSelector holder = Companion;

    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;

    public AppPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("SHARED_PRIVATE", 0);
        this.prefs = this.preferences;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.preferences;
    }

    public final String getAppLanguage() {
        String string = this.preferences.getString("APP_LANGUAGE", "en");
        return string;
    }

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

    public static AppPreferences getInstance(Context context) {
        return (AppPreferences) Companion.get(context);
    }

    /** Kotlin callers write AppPreferences.instance[context]. */
    public static final Instance instance = new Instance();

    public static final class Instance {
        public AppPreferences get(Context context) {
            return getInstance(context);
        }
    }
}
