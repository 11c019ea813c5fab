/* Stand-in for Google Mobile Ads' internal client config (here adsclient.AdsConfig): flags.read(flag) gives the flag's value. */
package adsclient;

import com.google.android.gms.internal.ads.ze;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(Object flag) {
            return ((ze) flag).l();
        }
    }
}
