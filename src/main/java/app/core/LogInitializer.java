/*
 * Configures Logger and LogFacade at startup: init stores the application Context, chooses a tag,
 * then sets the log level, directories and enablement. The order matters because initLog reads the
 * tag chosen by initTag. For a process other than the main one, initLog also appends that
 * process's name to the tag.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import app.core.log.LogFacade;
import app.core.log.Logger;

import com.dalvenix.core.util.PrefStore;
import com.dalvenix.core.util.ProcessUtils;
import com.dalvenix.core.util.StorageManager;
import com.dalvenix.core.util.TextUtils;

import java.io.File;

public class LogInitializer {
    public static Context appContext;
    public static String tag = "CoreLog";
    public static String processName;
    public static boolean debug;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        initTag();
        initLog();
    }

    private static void initTag() {
        Log.i(tag,"initTag: ");
        // A tag saved under "TAG" in preferences takes priority. Otherwise the tag comes from the
        // package name: "com.example.app" gives its second segment, "example", and a name with no
        // dot gives the whole name.
        tag = PrefStore.getInstance(appContext).getString("TAG", null);

        if (TextUtils.isEmptyText(tag)) {
            String[] parts = appContext.getPackageName().split("\\.");
            if (parts.length >= 2) {
                tag = parts[1];
            } else {
                tag = parts[parts.length - 1];
            }
        }
    }

    public static boolean isMainProcess() {
        // This is false whenever processName is empty, so until initLog sets it every process
        // counts as non-main.
        return !TextUtils.isEmptyText(processName) && appContext.getPackageName().equals(processName);
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    private static void initLog() {
        Log.i(tag,"initLog: ");
        processName = ProcessUtils.getCurrentProcessName();
        if (isDebug()) {
            Logger.setLevel(Log.VERBOSE);
        }
        if (!isMainProcess()) {
            // For example, tag "example" in process "com.example.app:push" becomes
            // "example/com.example.app:push".
            tag = String.format("%s/%s", tag, processName);
        }
        Log.e(tag,"gTag = "+tag);
        Logger.setTag(tag);
        boolean isSDCardAvailable = StorageManager.isAvailable(StorageManager.StorageType.SDCard);
        Logger.setExternalStorageMounted(isSDCardAvailable);
        Logger.subDir = String.format("/%s/logs", tag);
        Logger.rootDir = appContext.getFilesDir().getAbsolutePath();

        String logSubdir = "log" + File.separator;
        if (!isMainProcess()) {
            logSubdir += ProcessUtils.getCurrentProcessName();
        }
        Logger.logDir = appContext.getFilesDir().getAbsolutePath() + File.separator + logSubdir;
        LogFacade.setLogFile(Logger.rootDir);
        LogFacade.setLogSubDir(Logger.subDir);
        Logger.setEnabled(true);
        Logger.debug(tag, "log:%s,cache:%s", Logger.rootDir, Logger.logDir);
    }
}
