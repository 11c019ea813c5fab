/*
 * Lazily created singleton that tracks a current record c and a next record d. It schedules their
 * timeouts on a main-thread Handler and posts show and event messages to SnackbarBase.handler. e
 * promotes d to c and posts message 0, d queues a timeout message for a record, and a cancels that
 * record's timeouts before posting message 1 with the event code.
 */
package n8;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import handlers.MessageCallback;
import snackbar.SnackbarBase;
import snackbar.SnackbarCallback;

public final class p_2 {
    public static p_2 e;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static p_2 b() {
        if (e == null) {
            e = new p_2();
        }
        return e;
    }

    public final Object a = new Object();
    public final Handler b =
            new Handler(Looper.getMainLooper(), new MessageCallback(3, this));

    public o_2 c;
    public o_2 d;

    public final boolean a(o_2 record, int event) {
        final SnackbarCallback target = (SnackbarCallback) record.a.get();
        // A null target makes this return false without removing timeouts or posting anything.
        if (target != null) {
            // Make sure we remove any timeouts for the record
            b.removeCallbacksAndMessages(record);
            SnackbarBase.handler.sendMessage(
                    SnackbarBase.handler.obtainMessage(1, event, 0, target.target));
            return true;
        }
        return false;
    }

    public final boolean c(SnackbarCallback callback) {
        // Compares by reference against the current record only; d is never matched.
        return c != null && callback != null && c.a.get() == callback;
    }

    public final void d(o_2 r) {
        final int duration = r.b;
        if (duration == -2) {
            // If we're set to indefinite, we don't want to set a timeout
            return;
        }

        // -1 stands for the short duration, other non-positive values for the long one
        int finalDuration = duration > 0 ? duration :
                (duration == -1
                        ? 1500
                        :
                        2750);
        // Clearing first keeps at most one pending timeout per record when d is called again for
        // it.
        b.removeCallbacksAndMessages(r);
        b.sendMessageDelayed(Message.obtain(b, 0, r), finalDuration);
    }

    public final void e() {
        if (d != null) {
            c = d;
            d = null;

            final SnackbarCallback callback = (SnackbarCallback) c.a.get();
            // Message 0 is posted only when the reference still resolves.
            if (callback != null) {
                SnackbarBase.handler.sendMessage(
                        SnackbarBase.handler.obtainMessage(0, callback.target));
            } else {
                // The referenced callback is gone
                c = null;
            }
        }
    }
}
