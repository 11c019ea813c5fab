/* Stand-in for androidx.lifecycle.LifecycleOwner under its minified name s_2; every owner stand-in implements it. */
package androidx.lifecycle;

public interface s_2 extends LifecycleOwner {
}
