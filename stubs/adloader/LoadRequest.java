/* Stand-in for Google Mobile Ads' AdRequest (here adloader.LoadRequest), made from its builder. */
package adloader;

import compat.RequestBuilder;

public final class LoadRequest {
    /**
     * The builder is ignored here, unlike the real AdRequest, which takes its targeting data from
     * the builder.
     */
    public LoadRequest(RequestBuilder builder) {
    }
}
