/*
 * A progress value built from a phase and a current-of-total count.
 */
package progress;

/** Progress of a background copy task, posted as it goes (nothing reads it back). */
public final class TaskProgress {
    public TaskProgress(TaskState state, int current, int total) {
    }
}
