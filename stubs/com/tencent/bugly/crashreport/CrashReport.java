// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport.CrashReport): keeps the user id that
// crash reports would carry; no report is sent.
package com.tencent.bugly.crashreport;

public class CrashReport {
    private static volatile String userId;

    public static void setUserId(String userId) {
        CrashReport.userId = userId;
    }
}
