/* Stand-in for Google Mobile Ads' shaded background ListeningExecutorService (minified as ur): a.a(task) = submit, runs the task on a
   background thread. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class ur {
    public static final ur a = new ur();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public gz0 a(Runnable task) {
        Task future = new Task(task);
        executor.execute(future);
        return future;
    }

    static final class Task extends FutureTask<Object> implements gz0 {
        Task(Runnable task) {
            super(task, null);
        }
    }
}
