/*
 * Holds process-wide static state: the application Context and log tag, set together by
 * setAppContext, and a flag saying whether a crash handler is in place. installCrashHandler
 * registers a CrashCatcher handler that logs each caught exception under the current tag. It then
 * passes the exception to CoreUtils.crashIfDebugWithCause, which rethrows it on the main thread
 * only in debug mode. getProcessName finds the current process name in the running-process list.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import app.core.log.Logger;
import app.crash.CrashCatcher;

import java.util.List;

public class AppCore {
    public static Context appContext;
    private static boolean crashHandlerInstalled;
    private static String tag = "a";

    public static void setAppContext(Context context, String tag) {
        appContext = context;
        AppCore.tag = tag;
    }

    static String getTag() {
        return tag;
    }

    private static void installCrashHandler() {
        // Returns early once the flag is true; in this class the flag is assigned only through
        // setCrashHandlerInstalled.
        if (isCrashHandlerInstalled()) {
            return;
        }
        { // 设置异常捕获预处理
            CrashCatcher.install(new CrashCatcher.ExceptionHandler() {

                @Override
                public void handleException(Thread t, Throwable e) {
                    Logger.error(getTag(), "--->CockroachException:" + t + "<---", e);
                    CoreUtils.crashIfDebugWithCause(e, "---> handlerException: " + t);
                }
            });
        }
    }

    public static boolean isCrashHandlerInstalled() {
        return crashHandlerInstalled;
    }

    public static void setCrashHandlerInstalled(boolean installed) {
        crashHandlerInstalled = installed;
    }

    private static String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // Returns an empty name when the activity service or its process list is unavailable.
        if (am == null || am.getRunningAppProcesses() == null) {
            return "";
        }

        String processName = "";
        // 循环直到在运行进程列表中找到当前进程
        do {
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            // Matches by pid; if no entry matches, the loop sleeps 100 ms and reads the list
            // again, so the call blocks until a non-empty name is found.
            for (ActivityManager.RunningAppProcessInfo process : list) {
                if (process.pid == Process.myPid()) {
                    processName = process.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                break;
            } else {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } while (true);

        return processName;
    }
}
