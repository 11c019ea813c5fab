/*
 * Delegates MainFragment's list touches to a keyboard-hiding listener, so touching the list closes
 * the keyboard without consuming the touch.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;


import com.welnora.installer.ui.fragments.MainFragment;

/** Touch on MainFragment's list: as on the APK-files list. */
public final class RecyclerTouchListener implements View.OnTouchListener {
    public final HideKeyboardTouchListener touch;

    public RecyclerTouchListener(MainFragment fragment) {
        // Built once with kind 2, the same kind the APK list uses.
        this.touch = new HideKeyboardTouchListener(2, fragment);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return touch.onTouch(view, event);
    }
}
