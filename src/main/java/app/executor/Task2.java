/*
 * Base for ExecutorCenter jobs: it supplies a non-null name, and it can opt out of slow-run
 * reporting.
 */
package app.executor;

import androidx.annotation.NonNull;

public abstract class Task2 implements Runnable {

    /**
     * 任务名称，用于耗时统计和异常时定位问题
     * 由子类起名
     */
    @NonNull
    public abstract String getTaskName();

    /**
     * Returning true makes ExecutorCenter skip its 2-second warning and 10-second crash checks for
     * this task.
     */
    public boolean isTimingSuppressed() {
        return false;
    }
}
