package app.executor.impl;

/**
 * Process-wide settings of the executors made by {@link ExecutorFactory}.
 */
public class ExecutorConfig {

    /**
     * Told about a task that an executor refused, e.g. after it was shut down.
     */
    public interface ExecutorCallback {
        void onRejected(Runnable task);
    }

    private static volatile ExecutorCallback defaultCallback;

    public static void setDefaultCallback(ExecutorCallback callback) {
        defaultCallback = callback;
    }

    static ExecutorCallback getDefaultCallback() {
        return defaultCallback;
    }
}
