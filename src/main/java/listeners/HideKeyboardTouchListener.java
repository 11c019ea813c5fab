/*
 * Hides the soft keyboard on any touch of the view it is attached to, whatever the event. The
 * constructor arguments are not stored.
 */
package listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * App touch listener (not AppCompat): kind 1 on the main screen's layout, kind 2 on the APK list;
 * a touch hides the soft keyboard and is not consumed.
 */
public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public HideKeyboardTouchListener(int kind, Object owner) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With flags 0 the keyboard is hidden whether it was shown implicitly or explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Returning false leaves the touch to the view, so scrolling and clicks still work.
        return false;
    }
}
