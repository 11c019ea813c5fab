package androidx.fragment.app;

import androidx.activity.q_2;

import app.scan.FileUtils;

import com.welnora.installer.ui.MainMenu;

/** The main screen's back-press callback: back asks whether to exit the app. */
public final class g0_2 extends q_2 {
    public final MainMenu activity;

    public g0_2(MainMenu activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        FileUtils.showExitDialog(activity);
    }
}
