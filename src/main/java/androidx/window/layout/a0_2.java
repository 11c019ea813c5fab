package androidx.window.layout;

import android.app.Activity;
import android.content.Intent;

import com.welnora.installer.ui.MainMenu;

/** App navigation helper (placed here by the minifier): leaves the start screens for the main screen. */
public final class a0_2 {
    private a0_2() {
    }

    /** Opens MainMenu and closes the calling screen (every caller passes newTask false). */
    public static void j(Activity activity, boolean newTask) {
        activity.startActivity(new Intent(activity, MainMenu.class));
        activity.finish();
    }
}
