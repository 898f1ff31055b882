// Stand-in for the AppsFlyer SDK (com.appsflyer.AppsFlyerLib). No attribution server: events are
// only written to logcat; the app is taken as installed from the Play Store (no out-of-store
// channel set in the manifest meta-data "AF_STORE").
package com.appsflyer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        Log.d("AppsFlyer", "init");
        return this;
    }

    public void start(Context context) {
        Log.d("AppsFlyer", "start");
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d("AppsFlyer", eventName + (eventValues == null ? "" : " " + eventValues));
    }

    public String getOutOfStore(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("AF_STORE");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
