package app.ui;

/** Marks an activity that hosts the system-optimization notice's fragments. */
public interface ActivityHost {
}
