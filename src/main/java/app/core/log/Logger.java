/*
 * Static logging front end. Each level method checks isLoggable, which requires logging to be
 * enabled and the call's level to be at or above the configured minimum. It then calls
 * logWithCaller, which finds the calling file and line from the stack; buildMessage appends the
 * pid, thread id, a caller label and that location. writeLog hands the text to LogFacade with the
 * current tag. The tag, level and directory fields are plain static state that LogInitializer sets
 * at startup. logException writes stack traces into the crash folder and flushes them at once.
 */
package app.core.log;

import android.os.Environment;
import android.os.Process;
import android.util.Log;

import com.dalvenix.core.util.LogDescribable;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {
    /**
     * getLogPath joins rootDir and subDir; for example "/data/files" and "/example/logs" give
     * "/data/files/example/logs".
     */
    public static String rootDir = "/";
    public static String subDir = "/";
    public static String logDir = "/log";
    /**
     * Evaluated when the class loads; in this class only logException reads it, and it writes
     * nothing while the value is false.
     */
    public static boolean externalStorageMounted = Environment.getExternalStorageState().equalsIgnoreCase("mounted");
    public static String tag = "ark";
    private static boolean enabled = true;
    /**
     * The default minimum is INFO, so verbose and debug calls are dropped until setLevel lowers
     * it.
     */
    private static int level = Log.INFO;

    public static void setExternalStorageMounted(boolean mounted) {
        externalStorageMounted = mounted;
    }

    /**
     * Turning this off blocks every level method, because isLoggable checks it.
     */
    public static void setEnabled(boolean e) {
        enabled = e;
    }

    public static int getLevel() {
        return level;
    }

    public static void setLevel(int lvl) {
        level = lvl;
    }

    /**
     * The tag is read at each write, so a change applies only to messages logged after it.
     */
    public static void setTag(String newTag) {
        tag = newTag;
    }

    /**
     * Overloads without a caller report the source as Global.
     */
    public static void verbose(String message) {
        if (!Logger.isLoggable(Log.VERBOSE)) {
            return;
        }
        Logger.logWithCaller(Log.VERBOSE, null, message, null, true);
    }

    public static void debug(String message) {
        if (!Logger.isLoggable(Log.DEBUG)) {
            return;
        }
        Logger.logWithCaller(Log.DEBUG, null, message, null, true);
    }

    public static void info(String message) {
        if (!Logger.isLoggable(Log.INFO)) {
            return;
        }
        Logger.logWithCaller(Log.INFO, null, message, null, true);
    }

    public static void warn(String message) {
        if (!Logger.isLoggable(Log.WARN)) {
            return;
        }
        Logger.logWithCaller(Log.WARN, null, message, null, true);
    }

    public static void error(String message) {
        if (!Logger.isLoggable(Log.ERROR)) {
            return;
        }
        Logger.logWithCaller(Log.ERROR, null, message, null, true);
    }

    public static void verbose(Object caller, String message) {
        if (!Logger.isLoggable(Log.VERBOSE)) {
            return;
        }
        Logger.logWithCaller(Log.VERBOSE, caller, message, null, true);
    }

    public static void debug(Object caller, String message) {
        if (!Logger.isLoggable(Log.DEBUG)) {
            return;
        }
        Logger.logWithCaller(Log.DEBUG, caller, message, null, true);
    }

    public static void info(Object caller, String message) {
        if (!Logger.isLoggable(Log.INFO)) {
            return;
        }
        Logger.logWithCaller(Log.INFO, caller, message, null, true);
    }

    public static void warn(Object caller, String message) {
        if (!Logger.isLoggable(Log.WARN)) {
            return;
        }
        Logger.logWithCaller(Log.WARN, caller, message, null, true);
    }

    public static void error(Object caller, String message) {
        if (!Logger.isLoggable(Log.ERROR)) {
            return;
        }
        Logger.logWithCaller(Log.ERROR, caller, message, null, true);
    }

    /**
     * Formatting runs only after the level check, so filtered calls skip it; a pattern that does
     * not fit its arguments throws from String.format.
     */
    public static void verbose(Object caller, String format, Object... args) {
        if (!Logger.isLoggable(Log.VERBOSE)) {
            return;
        }
        Logger.logWithCaller(Log.VERBOSE, caller, String.format(format, args), null, true);
    }

    public static void debug(Object caller, String format, Object... args) {
        if (!Logger.isLoggable(Log.DEBUG)) {
            return;
        }
        Logger.logWithCaller(Log.DEBUG, caller, String.format(format, args), null, true);
    }

    public static void info(Object caller, String format, Object... args) {
        if (!Logger.isLoggable(Log.INFO)) {
            return;
        }
        Logger.logWithCaller(Log.INFO, caller, String.format(format, args), null, true);
    }

    public static void warn(Object caller, String format, Object... args) {
        if (!Logger.isLoggable(Log.WARN)) {
            return;
        }
        Logger.logWithCaller(Log.WARN, caller, String.format(format, args), null, true);
    }

    public static void error(Object caller, String format, Object... args) {
        if (!Logger.isLoggable(Log.ERROR)) {
            return;
        }
        Logger.logWithCaller(Log.ERROR, caller, String.format(format, args), null, true);
    }

    public static void verbose(Object caller, String message, Throwable throwable) {
        if (!Logger.isLoggable(Log.VERBOSE)) {
            return;
        }
        Logger.logWithCaller(Log.VERBOSE, caller, message, throwable, true);
    }

    public static void debug(Object caller, String message, Throwable throwable) {
        if (!Logger.isLoggable(Log.DEBUG)) {
            return;
        }
        Logger.logWithCaller(Log.DEBUG, caller, message, throwable, true);
    }

    public static void info(Object caller, String message, Throwable throwable) {
        if (!Logger.isLoggable(Log.INFO)) {
            return;
        }
        Logger.logWithCaller(Log.INFO, caller, message, throwable, true);
    }

    public static void warn(Object caller, String message, Throwable throwable) {
        if (!Logger.isLoggable(Log.WARN)) {
            return;
        }
        Logger.logWithCaller(Log.WARN, caller, message, throwable, true);
    }

    public static void error(Object caller, String message, Throwable throwable) {
        if (!Logger.isLoggable(Log.ERROR)) {
            return;
        }
        Logger.logWithCaller(Log.ERROR, caller, message, throwable, true);
    }

    /**
     * Overloads that take only a throwable put a fixed lead text before the stack trace.
     */
    public static void verbose(Object caller, Throwable throwable) {
        if (!Logger.isLoggable(Log.VERBOSE)) {
            return;
        }
        Logger.logWithCaller(Log.VERBOSE, caller, "Exception occurs at", throwable, true);
    }

    public static void debug(Object caller, Throwable throwable) {
        if (!Logger.isLoggable(Log.DEBUG)) {
            return;
        }
        Logger.logWithCaller(Log.DEBUG, caller, "Exception occurs at", throwable, true);
    }

    public static void info(Object caller, Throwable throwable) {
        if (!Logger.isLoggable(Log.INFO)) {
            return;
        }
        Logger.logWithCaller(Log.INFO, caller, "Exception occurs at", throwable, true);
    }

    public static void warn(Object caller, Throwable throwable) {
        if (!Logger.isLoggable(Log.WARN)) {
            return;
        }
        Logger.logWithCaller(Log.WARN, caller, "Exception occurs at", throwable, true);
    }

    public static void error(Object caller, Throwable throwable) {
        if (!Logger.isLoggable(Log.ERROR)) {
            return;
        }
        Logger.logWithCaller(Log.ERROR, caller, "Exception occurs at", throwable, true);
    }

    /**
     * Index 4 assumes exactly one public method between the calling code and this method, for
     * example app code, then info, then logWithCaller. Adding another wrapper layer shifts the
     * reported location to the wrong frame.
     */
    private static void logWithCaller(int logLevel, Object caller, String message, Throwable throwable, boolean callstackTrace) {
        int lineNumber = 0;
        String fileName = "";
        if (callstackTrace) {
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            StackTraceElement target = null;
            if (stack != null && stack.length > 4) {
                target = stack[4];
            }
            // If the stack is too short, fileName stays empty and lineNumber stays 0.
            if (target != null) {
                fileName = target.getFileName();
                lineNumber = target.getLineNumber();
            }
        }

        // callstackTrace is passed on, so the caller section appears only when the stack was
        // inspected.
        String logWithCaller = Logger.buildMessage(caller, fileName, lineNumber, message, throwable, callstackTrace);
        Logger.writeLog(logLevel, logWithCaller);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isLoggable(int lvl) {
        // Smaller Log constants are more verbose: with level DEBUG (3), a WARN (5) call passes and
        // a VERBOSE (2) call does not.
        return level <= lvl && isEnabled();
    }

    public static String getTodayLogPath() {
        return LogFacade.getTodayLogPath();
    }

    /**
     * The parts are joined without a separator, so subDir must start with one, as LogInitializer's
     * "/%s/logs" does.
     */
    public static String getLogPath() {
        return rootDir + subDir;
    }

    /**
     * Lets callers choose the level and whether the caller location is added; with needStack
     * false, the message gets only the text and any stack trace.
     */
    public static void logIfLoggable(int lvl, Object source, String message, Throwable tr, boolean needStack) {
        if (!Logger.isLoggable(lvl)) {
            return;
        }
        Logger.logWithCaller(lvl, source, message, tr, needStack);
    }

    private static void writeLog(int logLevel, String logWithCaller) {
        // Normal messages go to the folder named by getLogFolderName, while logException uses the
        // crash folder.
        LogFacade.write(logLevel, logWithCaller, tag, LogFacade.getLogFolderName());
    }

    /**
     * Build message with its callee info and properly insert necessary line separator
     */
    private static String buildMessage(Object _this, String fileName, int lineNumber, String message, Throwable throwable, boolean withCallee) {
        StringBuilder builder = new StringBuilder();

        // For example, "Saved" logged from class Foo gives "Saved(P:123)(T:1)(C:Foo)at
        // (Foo.java:42)". A newline and the stack trace follow when a throwable is given.
        builder.append(message);
        if (withCallee) {
            builder.append("(P:").append(Process.myPid()).append(")");
            builder.append("(T:").append(Thread.currentThread().getId()).append(")");
            builder.append("(C:").append(describeSource(_this)).append(")");
            builder.append("at (").append(fileName).append(":").append(lineNumber).append(")");
        }

        if (throwable != null) {
            builder.append('\n');
            builder.append(Log.getStackTraceString(throwable));
        }
        return builder.toString();
    }

    /**
     * Describe the source of callee
     */
    private static String describeSource(Object _this) {
        // Passing an object or its Class yields the same simple-name label. Strings are used as
        // given, and LogDescribable objects use their own toString.
        if (_this == null) {
            return "Global";
        } else if (_this instanceof String) {
            return (String) _this;
        } else if (_this instanceof LogDescribable) {
            return _this.toString();
        } else if (_this instanceof Class<?>) {
            return ((Class) _this).getSimpleName();
        } else {
            return _this.getClass().getSimpleName();
        }
    }

    public static void logException(Throwable e) {
        // Ignores the level and enabled flags; it needs only the storage flag and a non-null
        // throwable.
        if (!Logger.externalStorageMounted || e == null) {
            return;
        }

        StringWriter writer = new StringWriter();
        writer.write("\n");
        e.printStackTrace(new PrintWriter(writer));
        try {
            LogFacade.write(Log.ERROR, writer.toString(), tag, LogFacade.getCrashFolderName());
            // Flushed right away so the trace reaches disk even if the process ends soon after.
            LogFacade.flushCrashLogs();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Debug-level message; with args, message is a String.format pattern.
     */
    public static void log(String message, Object... args) {
        if (!Logger.isLoggable(Log.DEBUG)) {
            return;
        }
        // Formats only when arguments are given, so a message with a bare percent sign and no
        // arguments is logged unchanged.
        Logger.logWithCaller(Log.DEBUG, null, args.length == 0 ? message : String.format(message, args), null, true);
    }

    public static void d(String message) {
        if (!Logger.isLoggable(Log.DEBUG)) {
            return;
        }
        Logger.logWithCaller(Log.DEBUG, null, message, null, true);
    }
}
