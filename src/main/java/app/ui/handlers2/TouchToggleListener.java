/*
 * Touch handler with three modes. Modes 0 and 1 turn a select-all CheckBox on ApkFilesFragment or
 * BackupAppsFragment into a toggle that selects or clears every adapter item. Other modes feed
 * finger-up events to a TapDetector. The target is cast to the type its mode expects.
 */
package app.ui.handlers2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import app.adapter.AppAdapter;

import com.welnora.installer.ui.fragments.ApkFilesFragment;
import com.zenvevia.restore.BackupAppsFragment;

import gesture.TapDetector;

public final class TouchToggleListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchToggleListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        switch (this.mode) {
            case 0:
                ApkFilesFragment fragment = (ApkFilesFragment) target;
                // Only ACTION_UP toggles. Returning true on it keeps the CheckBox from also
                // toggling itself on click, which would undo the flip.
                if (ev.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // The new state is the inverse of the box, and the same value drives both the box
                // and the adapter so the two stay in step.
                boolean newState = !((CheckBox) fragment.getBinding().third).isChecked();
                ((CheckBox) fragment.getBinding().third).setChecked(newState);
                AppAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.selectAll(newState);
                }
                // Runs after selectAll so the action buttons reflect the new selection.
                fragment.updateActionButtons();
                return true;
            case 1:
                BackupAppsFragment fragment2 = (BackupAppsFragment) target;
                // Same toggle as mode 0, applied to the backup screen's box and its backup button.
                if (ev.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                boolean newState2 = !((CheckBox) fragment2.getBinder().C).isChecked();
                ((CheckBox) fragment2.getBinder().C).setChecked(newState2);
                AppAdapter adapter2 = fragment2.adapter;
                if (adapter2 != null) {
                    adapter2.selectAll(newState2);
                }
                fragment2.updateBackupButton();
                return true;
            default:
                TapDetector detector = (TapDetector) target;
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    // delta is measured from the time stored just after the previous onTapDetected
                    // call. A negative value, as when the clock moves back, also resets the flag.
                    long delta = System.currentTimeMillis() - detector.lastTapTime;
                    // a tap more than 300 ms after the previous one starts a new sequence
                    if (delta < 0 || delta > 300) {
                        detector.isSingleTap = false;
                    }
                    // For example, with taps 200 ms apart, onTapDetected sees isSingleTap still
                    // true from the previous tap; with taps 400 ms apart it sees false.
                    detector.onTapDetected();
                    detector.isSingleTap = true;
                    detector.lastTapTime = System.currentTimeMillis();
                }
                // Returning false never consumes the event, so the view's own touch handling still
                // runs.
                return false;
        }
    }
}
