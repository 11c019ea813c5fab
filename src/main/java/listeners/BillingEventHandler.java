/*
 * Holds the installing screen and its kind. Both fields are final, so a handler stays bound to one
 * screen for its whole life.
 */
package listeners;

import app.base.BaseActivity;

import callbacks.ResultHolder;

/**
 * The BillingConnector's event listener: which screen installed it (kind 0 = MainMenu, other =
 * SplashScreen) and that screen. The billing tasks read both to decide what to run.
 */
public class BillingEventHandler implements ResultHolder {
    public final int kind;
    public final BaseActivity activity;

    public BillingEventHandler(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
