// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Xlog), without the native library: the
// appender writes plain text lines to <logdir>/<nameprefix>_<yyyyMMdd>.xlog (buffered in the
// asynchronous mode until a flush or close), and to logcat too when the console log is open.
package com.tencent.mars.xlog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    private static final String[] LEVELS = {"V", "D", "I", "W", "E"};
    private static XLogConfig config;
    private static String currentPath;
    private static Writer writer;
    private static volatile boolean consoleLogOpen;

    public static class XLogConfig {
        public int level = Log.LEVEL_INFO;
        public int mode = AppednerModeAsync;
        public String logdir;
        public String nameprefix;
        /**
         * Unused here, while the library keeps its memory-mapped log cache in this directory.
         */
        public String cachedir;
    }

    public static synchronized void appenderOpen(XLogConfig logConfig) {
        closeWriter();
        config = logConfig;
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }

    private static void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
            currentPath = null;
        }
    }

    @Override
    public void log(int level, String tag, String msg) {
        if (consoleLogOpen) {
            android.util.Log.println(android.util.Log.VERBOSE + level, tag, msg);
        }
        synchronized (Xlog.class) {
            if (config == null || level < config.level || config.logdir == null) {
                return;
            }
            Date now = new Date();
            String path = config.logdir + File.separator + config.nameprefix + "_"
                    + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".xlog";
            try {
                if (!path.equals(currentPath)) {
                    closeWriter();
                    new File(config.logdir).mkdirs();
                    writer = new BufferedWriter(new FileWriter(path, true));
                    currentPath = path;
                }
                writer.write("[" + LEVELS[Math.min(level, LEVELS.length - 1)] + "]["
                        + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now) + "][" + tag + "] " + msg + "\n");
                if (config.mode == AppednerModeSync) {
                    writer.flush();
                }
            } catch (IOException e) {
                closeWriter();
            }
        }
    }

    @Override
    public void appenderClose() {
        synchronized (Xlog.class) {
            closeWriter();
            config = null;
        }
    }

    @Override
    public void appenderFlush(boolean isSync) {
        synchronized (Xlog.class) {
            if (writer != null) {
                try {
                    writer.flush();
                } catch (IOException e) {
                    closeWriter();
                }
            }
        }
    }
}
