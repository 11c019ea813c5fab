/* Stand-in for com.bumptech.glide.request.Request (Glide): the members ThumbnailRequestCoordinator uses. */
package app.request;

public interface Request {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isAnyResourceSet();

    boolean isEquivalentTo(Request other);
}
