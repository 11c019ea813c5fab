/* Stand-in for Google Mobile Ads' internal request-configuration parcel (here adsclient.RequestConfigParcel). */
package adsclient;

import adconfig.RequestSettings;

public final class RequestConfigParcel {
    public RequestConfigParcel(RequestSettings settings) {
    }
}
