/*
 * Click listener shared by splash-screen controls, with kind choosing the action. Kind 0 opens the
 * privacy policy, 1 opens the terms, and any other value moves the screen on through navigateNext.
 */
package app.installer.listeners;

import android.view.View;

import app.bottomsheet.PolicyType;
import app.scan.FileUtils;

import com.welnora.installer.ui.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SplashClickListener implements View.OnClickListener {
    public final int kind;
    public final SplashScreen screen;

    public SplashClickListener(SplashScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The null check on screen runs at click time, not at construction.
                Intrinsics.checkNotNullParameter(screen, "this$0");
                FileUtils.openPolicy(screen, PolicyType.PRIVACY);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                FileUtils.openPolicy(screen, PolicyType.TERMS);
                break;
            }
            // Every kind other than 0 or 1 lands here, so an unexpected kind navigates onward
            // instead of failing.
            default: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.navigateNext();
            }
        }
    }
}
