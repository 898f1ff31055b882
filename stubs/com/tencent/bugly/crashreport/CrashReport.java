// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport.CrashReport): set-up and the user id
// that crash reports would carry; no report is sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }

    private static volatile String userId;

    public static void setUserId(String userId) {
        CrashReport.userId = userId;
    }
}
