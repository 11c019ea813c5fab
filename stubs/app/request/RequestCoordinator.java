/* Stand-in for com.bumptech.glide.request.RequestCoordinator (Glide): the members ThumbnailRequestCoordinator uses. */
package app.request;

/**
 * Glide's RequestCoordinator also declares isAnyResourceSet(), which this stub leaves out.
 */
public interface RequestCoordinator {
    boolean canSetImage(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canNotifyCleared(Request request);

    void onRequestSuccess(Request request);

    void onRequestFailed(Request request);

    RequestCoordinator getRoot();
}
