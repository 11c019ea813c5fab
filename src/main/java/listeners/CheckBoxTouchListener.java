/*
 * Drives MainFragment's select-all box by hand. Only a finger release acts: it flips the box,
 * selects or clears every row to match, and refreshes the fragment's buttons.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.welnora.installer.ui.fragments.MainFragment;

/** MainFragment's select-all box: on release flips it and selects or clears every row. */
public final class CheckBoxTouchListener implements View.OnTouchListener {
    public final MainFragment fragment;

    public CheckBoxTouchListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        CheckBox box = (CheckBox) fragment.getBinding().checkBox;
        box.setChecked(!box.isChecked());
        if (fragment.adapter != null) {
            // This reads the state after the flip: an unchecked box becomes checked, and
            // selectAll(true) selects every row.
            fragment.adapter.selectAll(box.isChecked());
        }
        fragment.updateButtons();
        // Consuming the release stops the CheckBox's own click handling, which would otherwise
        // toggle it back.
        return true;
    }
}
