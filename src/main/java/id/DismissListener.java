/*
 * A single callback with no arguments or result, so a host can pass a lambda.
 */
package id;

/** Called when the user cancels the running backup from the progress sheet. */
public interface DismissListener {
    void onDismiss();
}
