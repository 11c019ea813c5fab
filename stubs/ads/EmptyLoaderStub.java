/* Stand-in for Google Mobile Ads' internal placeholder (here ads.EmptyLoaderStub) behind the loader used when building the real one failed. */
package ads;

public final class EmptyLoaderStub {
}
