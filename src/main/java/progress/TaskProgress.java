package progress;

/** Progress of a background copy task: its phase and current of total. */
public final class TaskProgress {
    public final TaskState state;
    public final int current;
    public final int total;

    public TaskProgress(TaskState state, int current, int total) {
        this.state = state;
        this.current = current;
        this.total = total;
    }
}
