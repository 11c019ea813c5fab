/*
 * Holds the last tap's time and a single-tap flag; subclasses supply onTapDetected.
 */
package gesture;

/** Target of TouchToggleListener's tap mode: told of each tap, and whether it follows a recent one. */
public abstract class TapDetector {
    public long lastTapTime;
    public boolean isSingleTap;

    public abstract void onTapDetected();
}
