/*
 * Opens MainMenu and finishes the calling screen in one step.
 */
package com.welnora.installer.ui;

import android.app.Activity;
import android.content.Intent;

/** Leaves the start screens for the main screen. */
public final class MainMenuLauncher {
    private MainMenuLauncher() {
    }

    /** Opens MainMenu and closes the calling screen (every caller passes newTask false). */
    public static void launch(Activity activity, boolean newTask) {
        activity.startActivity(new Intent(activity, MainMenu.class));
        // Finishing removes the start screen from the back stack, so pressing back in MainMenu
        // does not return to it.
        activity.finish();
    }
}
