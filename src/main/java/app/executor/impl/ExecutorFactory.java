package app.executor.impl;

import app.executor.ThreadPoolConfig;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorFactory {

    /**
     * An executor of poolSize threads named "name-1", "name-2", ... with the daemon flag of
     * {@link ThreadPoolConfig}'s defaults. Refused tasks go to the default callback of
     * {@link ExecutorConfig}, if one is set.
     */
    public static TaskExecutor newExecutor(final String name, int poolSize) {
        final ThreadPoolConfig.ThreadPoolSettings settings = new ThreadPoolConfig()
                .setCorePoolSize(poolSize).setThreadName(name).build();
        final AtomicInteger count = new AtomicInteger();
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(settings.getCorePoolSize(), runnable -> {
            Thread thread = new Thread(runnable, settings.getThreadName() + "-" + count.incrementAndGet());
            thread.setDaemon(settings.isDaemon());
            return thread;
        }, (runnable, executor) -> {
            ExecutorConfig.ExecutorCallback callback = ExecutorConfig.getDefaultCallback();
            if (callback != null) {
                callback.onRejected(runnable);
            }
        });
        return new TaskExecutor(pool);
    }
}
