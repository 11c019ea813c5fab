/*
 * Deferred callback that, depending on a kind code, either calls g on the wrapped BillingConnector
 * or lets the splash screen continue. Only kind 2 calls g. Every other value, including those
 * outside 0 to 5, reads the handler stored in the connector's D field and calls proceed on its
 * SplashScreen activity when the handler's kind is nonzero.
 */
package billing;

import com.welnora.installer.ui.SplashScreen;

import games.moisoni.google_iab.BillingConnector;
import listeners.BillingEventHandler;

public final class DelayedAction implements Runnable {

    public final BillingConnector connector;
    /**
     * Chooses the branch in run; 2 is the only value with distinct behavior.
     */
    public final int kind;

    public DelayedAction(BillingConnector connector, int kind) {
        this.kind = kind;
        this.connector = connector;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                BillingEventHandler handler = (BillingEventHandler) this.connector.D;
                // Only the splash screen handler reacts here
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            case 1: {
                BillingEventHandler handler = (BillingEventHandler) this.connector.D;
                // Handler kind 0 skips the call, so nothing happens for that handler; a nonzero
                // kind with an activity that is not a SplashScreen throws ClassCastException.
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            case 2:
                // This branch never reads D, so it runs even when D is not a BillingEventHandler.
                this.connector.g();
                return;
            case 3: {
                BillingEventHandler handler = (BillingEventHandler) this.connector.D;
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            case 4: {
                BillingEventHandler handler = (BillingEventHandler) this.connector.D;
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            case 5: {
                BillingEventHandler handler = (BillingEventHandler) this.connector.D;
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            default: {
                BillingEventHandler handler = (BillingEventHandler) this.connector.D;
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
        }
    }
}
