/* Stand-in for androidx.core.content.res.ResourcesCompat's static cache lock under the name compat.ResourceLock. */
package compat;

public final class ResourceLock {
    public static final Object lock = new Object();
}
