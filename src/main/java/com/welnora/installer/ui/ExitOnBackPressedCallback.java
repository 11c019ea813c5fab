/*
 * Replaces the main screen's default back behavior with the exit dialog.
 */
package com.welnora.installer.ui;

import androidx.activity.OnBackPressedCallback;

import app.scan.FileUtils;

/** The main screen's back-press callback: back asks whether to exit the app. */
public final class ExitOnBackPressedCallback extends OnBackPressedCallback {
    public final MainMenu activity;

    public ExitOnBackPressedCallback(MainMenu activity) {
        // Enabled from the start, so while it is registered every back press goes to the dialog
        // instead of finishing MainMenu.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        FileUtils.showExitDialog(activity);
    }
}
