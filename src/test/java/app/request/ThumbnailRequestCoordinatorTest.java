/*
 * Tests ThumbnailRequestCoordinator's fallback. The primary request alone may show an image at
 * first; after it fails, the coordinator begins the second request and lets it show its image.
 */
package app.request;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The second request runs once the primary one has failed, and then may show its image. */
public class ThumbnailRequestCoordinatorTest {

    @Test
    public void theSecondRequestShowsItsImageOnceThePrimaryFailed() {
        // The null second argument gives the coordinator no parent.
        ThumbnailRequestCoordinator coordinator = new ThumbnailRequestCoordinator(new Object(), null);
        TestRequest primary = new TestRequest();
        TestRequest second = new TestRequest();
        coordinator.primary = primary;
        coordinator.thumbnail = second;
        // The thumbnail is assigned to the second request, and begin starts the coordinator with
        // the primary in charge.
        coordinator.begin();
        assertTrue(coordinator.canSetImage(primary));
        assertFalse(coordinator.canSetImage(second));
        // This failure must make the coordinator begin the second request, so running turns true.
        coordinator.onRequestFailed(primary);
        assertTrue(second.running);
        assertTrue(coordinator.canSetImage(second));
    }

    /**
     * A minimal Request that only tracks running: begin sets it, while clear and pause reset it.
     */
    private static final class TestRequest implements Request {
        boolean running;

        public void begin() {
            running = true;
        }

        public void clear() {
            running = false;
        }

        public void pause() {
            running = false;
        }

        public boolean isRunning() {
            return running;
        }

        public boolean isComplete() {
            // Never complete, so no outcome comes from completion and only the failure path is
            // tested.
            return false;
        }

        public boolean isCleared() {
            return !running;
        }

        public boolean isAnyResourceSet() {
            return false;
        }

        /**
         * Identity comparison, so two TestRequests are never equivalent.
         */
        public boolean isEquivalentTo(Request other) {
            return other == this;
        }
    }
}
