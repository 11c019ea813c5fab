/* Stand-in for androidx.lifecycle.ViewModelStoreOwner under its minified name y0_2; every owner stand-in implements it. */
package androidx.lifecycle;

public interface y0_2 extends ViewModelStoreOwner {
}
