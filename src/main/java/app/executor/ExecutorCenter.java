/*
 * Runs Task2 jobs for the whole process through one lazily created singleton, which owns a single
 * TaskExecutor from ExecutorFactory with CPU_COUNT + 1 threads. Each submission is checked for
 * null and then wrapped in a Runnable that times the task and catches its exceptions. The wrapper
 * warns when a run takes longer than 2 seconds and calls CoreUtils.crashIfDebug when it takes
 * longer than 10. Exceptions are reported through crashIfDebugWithCause rather than passed to the
 * executor.
 */
package app.executor;

import app.core.CoreUtils;
import app.core.log.Logger;
import app.executor.impl.ExecutorConfig;
import app.executor.impl.ExecutorFactory;
import app.executor.impl.TaskExecutor;

import java.util.concurrent.Future;

public class ExecutorCenter {
    private static final String tag = "ExecutorCenter";
    private static final int warnThresholdMs = 2000;//2秒警告
    private static final int errorThresholdMs = 10000;//10秒，Crash

    /**
     * Volatile so that double-checked locking publishes a fully constructed instance to other
     * threads.
     */
    private static volatile ExecutorCenter instance;
    /**
     * Static, yet assigned in the private constructor, so it is set once getInstance has built the
     * singleton.
     */
    private static TaskExecutor executor;

    private ExecutorCenter() {
        executor = ExecutorFactory.newExecutor("self-executor", ThreadPoolConfig.CPU_COUNT + 1);
    }

    public static ExecutorCenter getInstance() {
        if (null == instance) {
            synchronized (ExecutorCenter.class) {
                if (null == instance) {
                    instance = new ExecutorCenter();
                }
            }
        }
        return instance;
    }

    public Future scheduleDelayed(Task2 task, long delayMills) {
        // A null task yields a null Future, not an exception.
        if (rejectIfNull(task)) return null;
        return executor.schedule(wrapTask(task), delayMills);
    }

    private Runnable wrapTask(final Task2 task) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    // Only task.run is timed, and an exception skips the check; the limits are
                    // strict, so 2000 ms logs nothing, 2500 ms warns and 12000 ms calls
                    // crashIfDebug.
                    long start = System.currentTimeMillis();
                    task.run();
                    long useTime = System.currentTimeMillis() - start;
                    if (!task.isTimingSuppressed()) {
                        if (useTime > errorThresholdMs) {
                            CoreUtils.crashIfDebug("[ExecutorCenter] 耗时：run = %s, useTime = %d", task.getTaskName(), useTime);
                        } else if (useTime > warnThresholdMs) {
                            Logger.warn(tag, "耗时：run = %s, useTime = %d", task.getTaskName(), useTime);
                        }
                    }
                } catch (Exception e) {
                    CoreUtils.crashIfDebugWithCause(e, "Executor(%s) Exception", task.getTaskName());
                }
            }
        };
    }

    /**
     * 设置默认的回调
     */
    public static void setDefaultCallback(ExecutorConfig.ExecutorCallback callback) {
        ExecutorConfig.setDefaultCallback(callback);
    }

    /**
     * The name is not consulted; every call returns the one shared executor.
     */
    public TaskExecutor getExecutor(String name) {
        return executor;
    }

    public void execute(final Task2 point) {
        if (rejectIfNull(point)) return;
        executor.execute(wrapTask(point));
    }

    public void executeDelayed(final Task2 point, long delay) {
        if (rejectIfNull(point)) return;
        executor.executeDelayed(wrapTask(point), delay);
    }

    /**
     * Takes a Runnable, so any Task2 can be checked.
     */
    private boolean rejectIfNull(Runnable runnable) {
        if (runnable == null) {
            Logger.error(tag, "runnable null!!!!");
            return true;
        }
        return false;
    }
}
