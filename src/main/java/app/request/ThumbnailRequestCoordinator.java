/*
 * Runs a primary request with a second request held back as a fallback, and appears to an optional
 * parent coordinator as one request. begin starts only the primary. When the primary fails, the
 * second request is begun, and only the second request's failure is reported upward; success of
 * either is passed on. Each side keeps an int state: both start at 3 and return to it on clear,
 * begin sets 1, pause sets 2, success 4 and failure 5. Both child requests must be assigned before
 * use, since the methods call them without null checks.
 */
package app.request;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {
    /**
     * Lock supplied by the caller and shared with it. Every method except isEquivalentTo reads
     * state and calls into the children while holding it.
     */
    public final Object lock;
    public final RequestCoordinator parent;
    /**
     * Assigned after construction. volatile makes the assignment visible to other threads,
     * including isEquivalentTo, which reads these fields without the lock.
     */
    public volatile Request primary;
    public volatile Request thumbnail;
    public int state = 3;
    public int thumbnailState = 3;

    public ThumbnailRequestCoordinator(Object lock, RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final boolean isAnyResourceSet() {
        synchronized (this.lock) {
            return this.primary.isAnyResourceSet() || this.thumbnail.isAnyResourceSet();
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean parentAllows;
        boolean matches;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parent;
            boolean blocked = true;
            parentAllows = parent == null || parent.canNotifyStatusChanged(this);
            // Only one child may report status at a time. The primary may report until it has
            // failed. After that, the second request may report only once it has itself finished
            // with 4 or 5, and the parent must also agree. For example, with the primary failed
            // and the second still at 1, its status change is blocked.
            if (this.state != 5) {
                matches = request.equals(this.primary);
            } else if (request.equals(this.thumbnail)) {
                int i = this.thumbnailState;
                matches = i == 4 || i == 5;
            } else {
                matches = false;
            }
            if (parentAllows && matches) {
                blocked = false;
            }
            return !blocked;
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        // Equivalent only to another coordinator whose primary and second requests are each
        // equivalent to this one's, pair by pair.
        if (request instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator thumbnailRequestCoordinator = (ThumbnailRequestCoordinator) request;
            if (this.primary.isEquivalentTo(thumbnailRequestCoordinator.primary) && this.thumbnail.isEquivalentTo(thumbnailRequestCoordinator.thumbnail)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.state = 3;
            this.primary.clear();
            // The primary is always cleared. The second request is cleared only if its state has
            // left 3, which avoids clearing a request that never started.
            if (this.thumbnailState != 3) {
                this.thumbnailState = 3;
                this.thumbnail.clear();
            }
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            // A matching child has its success recorded. The parent is told in every case,
            // including for a request that matches neither child, and it receives this coordinator
            // rather than the child.
            if (request.equals(this.primary)) {
                this.state = 4;
            } else if (request.equals(this.thumbnail)) {
                this.thumbnailState = 4;
            }
            RequestCoordinator parent = this.parent;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // A failed primary request starts the second request; only its failure is passed up.
            if (!request.equals(this.thumbnail)) {
                this.state = 5;
                // A repeated primary failure while the second request is already running (1) does
                // not begin it a second time.
                if (this.thumbnailState != 1) {
                    this.thumbnailState = 1;
                    this.thumbnail.begin();
                }
                return;
            }
            // The second request's failure is final: it is recorded as 5 and the parent sees this
            // coordinator fail.
            this.thumbnailState = 5;
            RequestCoordinator parent = this.parent;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        boolean allowed;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parent;
            // Which child asks makes no difference; only the parent, if there is one, can refuse.
            allowed = parent == null || parent.canNotifyCleared(this);
        }
        return allowed;
    }

    @Override
    public final boolean isCleared() {
        boolean cleared;
        synchronized (this.lock) {
            // Cleared only when both sides are at 3. A failed primary (5) or a paused side (2)
            // counts as not cleared.
            cleared = this.state == 3 && this.thumbnailState == 3;
        }
        return cleared;
    }

    @Override
    public final boolean canSetImage(Request request) {
        boolean allowed;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parent;
            // Primary may set an image; the second request may once primary has failed.
            allowed = (parent == null || parent.canSetImage(this)) && (request.equals(this.primary) || (this.state == 5 && request.equals(this.thumbnail)));
        }
        return allowed;
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.lock) {
            RequestCoordinator parent = this.parent;
            // Walks up through parents recursively. With no parent, this coordinator is its own
            // root.
            root = parent != null ? parent.getRoot() : this;
        }
        return root;
    }

    @Override
    public final boolean isRunning() {
        boolean running;
        synchronized (this.lock) {
            // A paused side (2) does not count as running.
            running = this.state == 1 || this.thumbnailState == 1;
        }
        return running;
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only sides that are running are paused, so finished or cleared children keep their
            // state.
            if (this.state == 1) {
                this.state = 2;
                this.primary.pause();
            }
            if (this.thumbnailState == 1) {
                this.thumbnailState = 2;
                this.thumbnail.pause();
            }
        }
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // Does nothing while the primary runs. After success (4), failure (5) or a pause (2),
            // the primary is begun again.
            if (this.state != 1) {
                this.state = 1;
                this.primary.begin();
            }
        }
    }

    @Override
    public final boolean isComplete() {
        boolean complete;
        synchronized (this.lock) {
            // Success of either side makes the whole pair complete, while two failures never do.
            complete = this.state == 4 || this.thumbnailState == 4;
        }
        return complete;
    }
}
