/* Stand-in for Google Mobile Ads' ObjectWrapper (here wrapper.ObjectHandle): wraps an object (the activity) for a remote ad call. */
package wrapper;

public final class ObjectHandle {
    /**
     * Discards the wrapped value, unlike ObjectWrapper.
     */
    public ObjectHandle(Object value) {
    }
}
