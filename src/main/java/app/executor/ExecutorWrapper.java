/*
 * An Executor that sends work one of two ways, set by mode. Mode 0 posts each runnable to the
 * Handler held by a wrapped HandlerHolder, and any other mode hands it, wrapped in a SafeRunnable,
 * to a wrapped Executor.
 */
package app.executor;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.handler.HandlerHolder;

import app.task.SafeRunnable;

public final class ExecutorWrapper implements Executor {
    public final int mode;
    /**
     * Must be a HandlerHolder in mode 0 and an Executor otherwise, or execute throws
     * ClassCastException.
     */
    public final Object wrapped;

    public ExecutorWrapper(int i, Object obj) {
        this.mode = i;
        this.wrapped = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            // The runnable is posted as is, without the SafeRunnable wrapping used in the other
            // mode.
            case 0:
                ((Handler) ((HandlerHolder) this.wrapped).A).post(runnable);
                return;
            default:
                ((Executor) this.wrapped).execute(new SafeRunnable(runnable));
                return;
        }
    }
}
