/* Stand-in for the library executor's safe runnable: runs the task and logs what it throws. */
package app.task;

public final class SafeRunnable implements Runnable {
    private final Runnable delegate;

    public SafeRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (RuntimeException e) {
            android.util.Log.e("SafeRunnable", "Task failed", e);
        }
    }
}
