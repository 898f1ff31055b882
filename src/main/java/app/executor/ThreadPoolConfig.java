/*
 * Chainable builder for thread pool options whose build copies the current values into a
 * ThreadPoolSettings holder. The defaults are a core size of CPU_COUNT + 1, a maximum of 10, a
 * null thread name and daemon threads. Setters store values unchecked, so a core size above the
 * maximum passes through.
 */
package app.executor;

public class ThreadPoolConfig {
    /**
     * Read once when the class loads; on a four-core device the default core size is 5.
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private int corePoolSize = CPU_COUNT + 1;
    private String threadName = null;
    private int maxPoolSize = 10;
    private boolean daemon = true;

    public ThreadPoolConfig setCorePoolSize(int corePoolSize) {
        this.corePoolSize = corePoolSize;
        return this;
    }

    public ThreadPoolConfig setMaxPoolSize(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
        return this;
    }

    public ThreadPoolConfig setThreadName(String threadName) {
        this.threadName = threadName;
        return this;
    }

    public ThreadPoolConfig setDaemon(boolean daemon) {
        this.daemon = daemon;
        return this;
    }

    /**
     * Each call creates a new settings object, so changing the builder later leaves earlier
     * results as they were.
     */
    public ThreadPoolSettings build() {
        return new ThreadPoolSettings(corePoolSize, threadName, maxPoolSize, daemon);
    }

    /**
     * Read-only view of the built values; it has no setters.
     */
    public static class ThreadPoolSettings {
        private int corePoolSize;
        private String threadName;
        private int maxPoolSize;
        private boolean daemon;

        public ThreadPoolSettings(int corePoolSize, String threadName, int maxPoolSize, boolean daemon) {
            this.corePoolSize = corePoolSize;
            this.threadName = threadName;
            this.maxPoolSize = maxPoolSize;
            this.daemon = daemon;
        }

        public int getCorePoolSize() {
            return corePoolSize;
        }

        public int getMaxPoolSize() {
            return maxPoolSize;
        }

        public String getThreadName() {
            return threadName;
        }

        public boolean isDaemon() {
            return daemon;
        }
    }
}
