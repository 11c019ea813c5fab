/*
 * Reacts to a billing result by possibly letting the splash screen move on. The constructor stores
 * a connector, a BillingResult and a kind code. run looks up the event handler held in the
 * connector's D field and, when that handler's kind is nonzero, calls proceed on its activity. The
 * switch on kind has eleven branches, but every one of them does the same work, so the kind value
 * does not change the outcome.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.welnora.installer.ui.SplashScreen;

import games.moisoni.google_iab.BillingConnector;
import listeners.BillingEventHandler;

/**
 * Each instance fixes its inputs at construction, since all three fields are final.
 */
public final class BillingResultTask implements Runnable {

    /**
     * Source of the handler: run casts its D field to BillingEventHandler, so a connector whose D
     * holds another type makes run throw ClassCastException.
     */
    public final BillingConnector connector;

    public final BillingResult result;
    /**
     * Selects a switch branch; any int is accepted, and values outside 0 to 9 fall into default,
     * which behaves like the rest.
     */
    public final int kind;

    public BillingResultTask(BillingConnector connector, BillingResult result, int kind) {
        this.kind = kind;
        this.connector = connector;
        this.result = result;
    }

    @Override
    public final void run() {
        switch(kind)
        {
            case 0: {
                // Reads the result's b field into a local before the handler check; the branch's
                // outcome depends only on the handler.
                String message = result.b;
                BillingEventHandler handler = (BillingEventHandler) connector.D;
                // Only the splash screen handler reacts here
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            case 1: {
                String message = result.b;
                BillingEventHandler handler = (BillingEventHandler) connector.D;
                // A handler kind of 0 makes this branch do nothing; any other kind requires its
                // activity to be a SplashScreen, or the cast throws ClassCastException.
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            case 2: {
                String message = result.b;
                BillingEventHandler handler = (BillingEventHandler) connector.D;
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            case 3: {
                String message = result.b;
                BillingEventHandler handler = (BillingEventHandler) connector.D;
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            case 4: {
                String message = result.b;
                BillingEventHandler handler = (BillingEventHandler) connector.D;
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            case 5: {
                String message = result.b;
                BillingEventHandler handler = (BillingEventHandler) connector.D;
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            case 6: {
                String message = result.b;
                BillingEventHandler handler = (BillingEventHandler) connector.D;
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            case 7: {
                String message = result.b;
                BillingEventHandler handler = (BillingEventHandler) connector.D;
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            case 8: {
                String message = result.b;
                BillingEventHandler handler = (BillingEventHandler) connector.D;
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            case 9: {
                String message = result.b;
                BillingEventHandler handler = (BillingEventHandler) connector.D;
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
            // Reached for negative kinds or kinds above 9, with the same handler check as the
            // numbered cases.
            default: {
                String message = result.b;
                BillingEventHandler handler = (BillingEventHandler) connector.D;
                if (handler.kind != 0) {
                    ((SplashScreen) handler.activity).proceed();
                }
                return;
            }
        }
    }
}
