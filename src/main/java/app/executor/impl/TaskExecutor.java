/*
 * Wraps a ScheduledThreadPoolExecutor handed in from inside this package, for example by
 * ExecutorFactory. Every call goes straight to that pool, with delays given in milliseconds.
 */
package app.executor.impl;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A pool that runs tasks now or after a delay.
 */
public class TaskExecutor {

    private final ScheduledThreadPoolExecutor pool;

    TaskExecutor(ScheduledThreadPoolExecutor pool) {
        this.pool = pool;
    }

    /**
     * Unlike executeDelayed, this returns the pool's Future, which the caller can use to cancel
     * the task or wait for it.
     */
    public Future schedule(Runnable task, long delayMillis) {
        return pool.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }

    public void executeDelayed(Runnable task, long delayMillis) {
        pool.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
