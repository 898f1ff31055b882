/*
 * Sends app log messages to Android logcat and, through the xlog native appender, to files under a
 * log directory, doing all appender work on a single handler thread. The static initializer
 * installs the Xlog implementation, loads the native libraries and turns off xlog's own console
 * output. logAsync posts each message to the handler; when its name prefix differs from the open
 * one, the current appender is closed and a new one is opened under the log directory before the
 * write. currentNamePrefix is the shared state naming the open appender, with null meaning none is
 * open. close and flushToDisk post to the same handler and block the caller for up to
 * timeoutMillis.
 */
package app.core.log;

import android.os.Environment;
import android.os.Handler;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class XLogProxy {
    static {
        //加载C++库
        Log.setLogImp(new Xlog());

        // A missing library raises UnsatisfiedLinkError, which is caught here so that class
        // initialization still finishes; the error is only logged.
        try {
            System.loadLibrary("c++_shared");
            System.loadLibrary("marsxlog");
        }catch(Exception | UnsatisfiedLinkError e) {
            android.util.Log.e("XLogProxy","loadLibrary error," , e);
        }
        //close console log message
        Xlog.setConsoleLogOpen(false);
    }
    public static final String logSuffix = ".xlog";
    public static final String namePrefix = "logs";
    public static final String crashPrefix = "uncaught_exception";
    /* thread for write log, only one thread can not synchronized */
    public static Handler handler;
    /**
     * Appended to the log root's absolute path, so a root of "/storage/emulated/0" gives
     * "/storage/emulated/0/sampleapp/logs".
     */
    public static String logSubPath = "/sampleapp/logs";//日志文件存放的路径
    public static File logDir;
    /**
     * Counted in whole megabytes, because it is compared with the file length shifted right by 20
     * bits.
     */
    public  static int maxSizeMb = 2;//日志文件的最大容量
    /**
     * Upper bound on how long close and flushToDisk block while waiting for the handler thread.
     */
    private static long timeoutMillis = 3000;

    /**
     * Written on the handler thread; volatile so that reads from other threads see the latest
     * value.
     */
    private  static volatile String currentNamePrefix;
    static String getCurrentNamePrefix() {
        return currentNamePrefix;
    }
    static void closeAppenderTask() {
        closeAppender();
    }
    public static void close() {
        // The latch lets the caller wait until the posted close has run; on timeout or interrupt
        // the method still returns, and the appender may still be open.
        final CountDownLatch latch = new CountDownLatch(1);
        handler.post(new Runnable() {
            @Override
            public void run() {
                closeAppenderTask();
                latch.countDown();
            }
        });
        try {
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            android.util.Log.e("XLogProxy","close error ",e);
        }
        android.util.Log.e("XLogProxy","close finish");
    }
    /**
     * Caller's responsibility to ensure being called from the thread
     */
    private static void closeAppender() {
        // The null check makes a repeated close harmless, because appenderClose is only reached
        // after openAppender has set a prefix.
        if (currentNamePrefix != null) {
            Log.appenderClose();
            currentNamePrefix = null;
        }
    }
    public static void flushToDisk() {
        final CountDownLatch latch = new CountDownLatch(1);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Flushes only while an appender is open; the latch is counted down either way, so
                // the caller is released.
                if (getCurrentNamePrefix() != null) {
                    Log.appenderFlush(true);
                }
                latch.countDown();
            }
        });
        try {
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            android.util.Log.e("XLogProxy","flushToDisk error ", e);
        }
        android.util.Log.e("XLogProxy","flushToDisk finish");
    }


    public static String getTodayLogPath() {
        // Uses logDir directly rather than the external-storage fallback, so logDir must be set;
        // the result ends in "/sampleapp/logs/logs_<yyyyMMdd>.xlog".
        return String.format("%s%s/%s", logDir.getAbsolutePath(), logSubPath, getTodayLogName());
    }

    public static String getTodayLogName() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
        // date uses the default time zone.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        return String.format("%s_%s%s", namePrefix, today, logSuffix);
    }

    public static String getTodayCrashLogName() {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        return String.format("%s_%s%s", crashPrefix, today, logSuffix);
    }

    private static Date getYesterday() {
        Calendar cal= Calendar.getInstance();
        // Calendar.add carries across month and year boundaries, so on the first of a month this
        // gives the last day of the previous month.
        cal.add(Calendar.DATE,-1);
        return cal.getTime();
    }
    public static String getYesterdayLogName() {
        String today = new SimpleDateFormat("yyyyMMdd").format(getYesterday());
        return String.format("%s_%s%s", namePrefix, today, logSuffix);
    }
    public static String getYesterdayCrashLogName() {
        String today = new SimpleDateFormat("yyyyMMdd").format(getYesterday());
        return String.format("%s_%s%s", crashPrefix, today, logSuffix);
    }

    private static File getLogDir() {
        // Falls back to external storage when no log root has been assigned.
        return logDir == null ? Environment.getExternalStorageDirectory() : logDir;
    }
    @Deprecated
    private static void rotateOversizedLog() {
        String path = getLogDir().getAbsolutePath() + logSubPath + File.separator + currentNamePrefix + logSuffix;
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // The unsigned shift truncates to whole megabytes: 2,500,000 bytes gives 2, which rotates
        // at a limit of 2, while 2,000,000 bytes gives 1, which does not.
        if (file.length()>>>20 >= maxSizeMb) {
            rotateLogFile(file);
        }
    }

    static void openLog(String nameprefix) {
        openAppender(nameprefix);
    }
    private static void printLog(int level, String msg, String tag) {
        // VERBOSE goes only to logcat, and any level not listed here, such as ASSERT, is dropped;
        // since the xlog console is off, each message shows once in logcat.
        switch (level) {
        case android.util.Log.VERBOSE:
            android.util.Log.v(tag, msg);
            break;
        case android.util.Log.INFO:
            android.util.Log.i(tag, msg);
            Log.i(tag, msg);
            break;
        case android.util.Log.DEBUG:
            android.util.Log.d(tag, msg);
            Log.d(tag, msg);
            break;
        case android.util.Log.ERROR:
            android.util.Log.e(tag, msg);
            Log.e(tag, msg);
            break;
        case android.util.Log.WARN:
            android.util.Log.w(tag, msg);
            Log.w(tag, msg);
            break;
        default:
            break;
        }
    }

    static void log(int level, String msg, String tag) {
        printLog(level,msg,tag);
    }
    public static void logAsync(final int level, final String msg, final String tag, final String nameprefix) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only one appender is open at a time, so messages that alternate between two
                // prefixes reopen the appender on every switch.
                if (!nameprefix.equals(getCurrentNamePrefix())) {
                    openLog(nameprefix);
                }
                log(level, msg, tag);
            }
        });
    }
    @Deprecated
    private static void rotateLogFile(File file) {
        if (!file.exists()) {
            return;
        }

        String parent = file.getParent();
        // Strips the suffix, so "logs_x.xlog" becomes the prefix "logs_x".
        String prefix = file.getName().replace(logSuffix, "");
        Log.appenderClose();

        // The "kk" pattern gives hours 1 to 24, and the stamp is inserted between prefix and
        // suffix, as in "logs_x-MM-dd-kk-mm-ss.xlog" filled with the current time.
        SimpleDateFormat sdf = new SimpleDateFormat("-MM-dd-kk-mm-ss");
        String destinationFileName = new StringBuilder(parent).append(File.separator).append(prefix).
                append(sdf.format(new Date())).append(logSuffix).toString();
        file.renameTo(new File(destinationFileName));
        Xlog.XLogConfig config = new Xlog.XLogConfig();
        config.mode = Xlog.AppednerModeAsync;
        config.level = Log.LEVEL_DEBUG;
        config.cachedir = "";
        config.logdir = parent;
        config.nameprefix = prefix;
        Xlog.appenderOpen(config);
    }
    private static void openAppender(String nameprefix) {
        // Closes any open appender first, keeping at most one open.
        closeAppender(); //close last appender

        String path = getLogDir().getAbsolutePath() + logSubPath;
        File dir = new File(path);
        if (!dir.exists()) {
            boolean mkok = dir.mkdirs();
            // A failed mkdirs is only logged; the appender is still opened with that path.
            if (!mkok) {
                android.util.Log.e("XLogProxy", "make dir failed !!! dir " + path);
            }
        }
        Xlog.XLogConfig config = new Xlog.XLogConfig();
        config.mode = Xlog.AppednerModeAsync;
        config.level = Log.LEVEL_DEBUG;
        // The cache directory comes from Logger.logDir, a separate field from this class's logDir.
        config.cachedir = Logger.logDir;
        config.logdir = path;
        config.nameprefix = nameprefix;
        Xlog.appenderOpen(config);
        // Recorded only after the open, so later logAsync calls with the same prefix skip
        // reopening.
        currentNamePrefix = nameprefix;
    }
}
