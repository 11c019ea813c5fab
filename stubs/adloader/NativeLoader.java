/* Stand-in for Google Mobile Ads' AdLoader (here adloader.NativeLoader): load(request) always fails with "no fill" on the main looper. */
package adloader;

import android.content.Context;

import ads.LoaderHandle;

public final class NativeLoader {
    public final Context context;
    public final LoaderHandle loader;

    public NativeLoader(Context context, LoaderHandle loader) {
        this.context = context;
        this.loader = loader;
    }

    public void load(LoadRequest request) {
        loader.load();
    }
}
