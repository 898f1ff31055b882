package app.core.log;

import java.io.File;
import java.io.IOException;

/**
 * The plain-text log files used while xlog is off: their root and sub directory, and the flush
 * of the buffered lines.
 */
class CrashLogProxy {
    public static String subDir = "/logs";
    public static File file;

    /**
     * Writes every buffered log line to its file.
     */
    static void flushToDisk() {
        try {
            LogBuffer.flushAll();
        } catch (IOException e) {
            android.util.Log.e("CrashLogProxy", "flush failed", e);
        }
    }
}
