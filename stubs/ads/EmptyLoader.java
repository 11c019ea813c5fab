/* Stand-in for Google Mobile Ads' fallback AdLoader remote (here ads.EmptyLoader): has no listener, loads nothing. */
package ads;

public final class EmptyLoader extends LoaderHandle {
    public EmptyLoader(EmptyLoaderStub stub) {
        super(null);
    }
}
