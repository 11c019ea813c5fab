/*
 * The two phases a copy task reports: WORKING while it runs, SUCCESS once it is done.
 */
package progress;

/** Phase of a background copy task. */
public enum TaskState {
    WORKING,
    SUCCESS
}
