package listeners;

import com.welnora.installer.ui.MainMenu;

/** The main screen's billing event listener (kind 0). */
public final class BillingEvents extends BillingEventHandler {
    public BillingEvents(MainMenu activity, int kind) {
        super(activity, kind);
    }
}
