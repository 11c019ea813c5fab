/* Stand-in for Google Mobile Ads' internal request-configuration parcel (here adsclient.RequestConfigParcel). */
package adsclient;

import adconfig.RequestSettings;

public final class RequestConfigParcel {
    public final RequestSettings settings;

    public RequestConfigParcel(RequestSettings settings) {
        this.settings = settings;
    }
}
