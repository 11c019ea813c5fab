/* Stand-in for Google Mobile Ads' shaded ListenableFuture (minified as gz0): a future result. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public interface gz0 extends Future<Object> {
}
