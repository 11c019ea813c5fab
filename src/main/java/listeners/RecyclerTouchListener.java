package listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.e2;

import com.welnora.installer.ui.fragments.MainFragment;

/** Touch on MainFragment's list: as on the APK-files list. */
public final class RecyclerTouchListener implements View.OnTouchListener {
    public final e2 touch;

    public RecyclerTouchListener(MainFragment fragment) {
        this.touch = new e2(2, fragment);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return touch.onTouch(view, event);
    }
}
