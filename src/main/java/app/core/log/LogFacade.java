/*
 * Routes log writes and log file names to XLogProxy while enabled is true, and to CrashLogProxy
 * otherwise; enabled starts true and this class has no setter for it. A static initializer starts
 * a minimum-priority HandlerThread and gives its Handler to XLogProxy. write passes each message
 * through the LogSink, whose default forwards to XLogProxy.logAsync.
 */
package app.core.log;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;

public class LogFacade {
    static interface LogSink {
        void write(int level, String msg, String source, String dir);
    }

    static class DefaultLogSink implements LogSink {
        @Override
        public void write(int level, String msg, String source, String dir) {
            XLogProxy.logAsync(level, msg, source, dir);
        }
    }

    private static Handler logHandler;
    private static LogSink sink = new DefaultLogSink();

    static {
        //初始化异步线程
        HandlerThread logThread = new HandlerThread("LogThread");
        logThread.setPriority(Thread.MIN_PRIORITY);
        logThread.start();
        logHandler = new Handler(logThread.getLooper());
        // The proxy gets this handler when the class first loads, before any method here can run.
        XLogProxy.handler = logHandler;
    }

    private static volatile boolean enabled = true;

    public static void setLogSubDir(String dir) {
        XLogProxy.logSubPath = dir;
        CrashLogProxy.subDir = dir;
    }

    public static void setLogFile(String dir) {
        // Both proxies receive the same File object for the root directory.
        CrashLogProxy.file = XLogProxy.logDir = new File(dir);
    }

    public static String getTodayLogPath() {
        if (enabled) {
            return XLogProxy.getTodayLogPath();
        }
        return "";
    }

    public static String getLogFileName() {
        return enabled ? XLogProxy.getTodayLogName() : "logs.txt";
    }

    public static String getCrashFileName() {
        return enabled ? XLogProxy.getTodayCrashLogName() : "uncaught_exception.txt";
    }

    public static String getUploadLogFileName() {
        return enabled ? XLogProxy.getYesterdayLogName() : "logs.txt";
    }

    public static String getUploadCrashFileName() {
        return enabled ? XLogProxy.getYesterdayCrashLogName() : "uncaught_exception.txt";
    }

    /**
     * When disabled, even the folder getters return file names such as "logs.txt".
     */
    public static String getLogFolderName() {
        return enabled ? "logs" : "logs.txt";
    }

    public static String getLogDirPath() {
        return enabled ? XLogProxy.logSubPath : CrashLogProxy.subDir;
    }

    public static File getLogFile() {
        return enabled ? XLogProxy.logDir : CrashLogProxy.file;
    }

    public static String getCrashFolderName() {
        return enabled ? "uncaught_exception" : "uncaught_exception.txt";
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void flushLogs() {
        if (enabled) {
            // While enabled, flushing the regular log calls XLogProxy.close, whereas
            // flushCrashLogs calls XLogProxy.flushToDisk.
            XLogProxy.close();
        } else {
            CrashLogProxy.flushToDisk();
        }
    }

    public static void flushCrashLogs() {
        if (enabled) {
            XLogProxy.flushToDisk();
        } else {
            CrashLogProxy.flushToDisk();
        }
    }

    static void write(int logLevel, String msg, String logSubDir, String folder) {
        // A null sink drops the message without an error.
        if (sink != null) {
            sink.write(logLevel, msg, logSubDir, folder);
        }
    }
}
