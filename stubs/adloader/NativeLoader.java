/* Stand-in for Google Mobile Ads' AdLoader (here adloader.NativeLoader): load(request) always fails with "no fill", reported on the main looper to the builder's ad listener, if it has one. */
package adloader;

import android.content.Context;

import ads.LoaderHandle;

public final class NativeLoader {
    public final LoaderHandle loader;

    public NativeLoader(Context context, LoaderHandle loader) {
        this.loader = loader;
    }

    /**
     * The request is ignored, unlike the real AdLoader, which sends it to be served.
     */
    public void load(LoadRequest request) {
        loader.load();
    }
}
