/*
 * A zero-argument Kotlin lambda whose kind picks which screen method invoke calls. The target is
 * cast to the type that kind expects, so a mismatched pair throws ClassCastException; invoke
 * always returns Unit.
 */
package lambdas;

import com.welnora.installer.ui.MainMenuLauncher;

import app.base.BaseActivity;

import com.welnora.installer.ui.InstallerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The screens' "go on" callbacks: kind 5 loads the APK of InstallerActivity once storage access is
 * granted, kind 6 tells a screen that storage access was granted, kind 7 leaves the splash for the
 * main screen after the app-open ad.
 */
public final class ActionLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        // Declares the Lambda's arity as 0, because this callback takes no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 5:
                ((InstallerActivity) target).loadApkFromIntent();
                break;
            case 6:
                ((BaseActivity) target).saveBackupFolder();
                break;
            // Kind 7 and any other unlisted kind land here and open the main screen with false.
            default:
                MainMenuLauncher.launch((BaseActivity) target, false);
        }
        return Unit.INSTANCE;
    }
}
