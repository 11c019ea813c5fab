package com.welnora.installer.ui;

import androidx.activity.q_2;

import app.scan.FileUtils;

/** The main screen's back-press callback: back asks whether to exit the app. */
public final class ExitOnBackPressedCallback extends q_2 {
    public final MainMenu activity;

    public ExitOnBackPressedCallback(MainMenu activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        FileUtils.showExitDialog(activity);
    }
}
