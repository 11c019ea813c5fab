package androidx.window.layout;

import android.app.Activity;
import android.content.Intent;

import com.welnora.installer.ui.MainMenu;

/** App navigation helper (placed here by the minifier): leaves the start screens for the main screen. */
public final class a0_2 {
    private a0_2() {
    }

    /** Opens MainMenu and closes the calling screen; newTask starts it as a fresh task instead. */
    public static void j(Activity activity, boolean newTask) {
        Intent intent = new Intent(activity, MainMenu.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
