package com.dalvebex.tongzhuogame.international.app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.Settings;

import com.dalvenix.core.util.DeviceUuid;

import dagger.Module;
import dagger.Provides;
import lib.shared.core.di.ApiConfig;
import lib.shared.core.di.BriteDb;
import lib.shared.core.di.SdkClient;
import lib.shared.core.di.SdkConfig;

/**
 * The app's build switches and the settings of its REST API. The API base URL, key and secret are
 * settings: each is read from a system property (api.base.url, api.key, api.secret), else from the
 * string resource of the same role (api_base_url, api_key, api_secret), else a loopback default,
 * so a run can point the app at a server on this machine.
 */
@Module
public class SdkModule {

    public static final boolean DEBUG = Boolean.getBoolean("app.debug");
    public static final boolean debug = DEBUG;
    public static final boolean isDebug = DEBUG;
    public static final boolean RELEASE = !DEBUG;
    public static final boolean isTest = false;
    public static final boolean isPreview = false;
    public static final boolean testSettingsEnabled = DEBUG;
    public static final boolean trackingEnabled = !DEBUG;
    public static final boolean skipGoogleServiceCheck = Boolean.getBoolean("skip.google.service.check");
    public static final boolean skipGameCache = false;
    public static final boolean cleanAlways = false;
    public static final boolean isRecommendHidden = false;
    public static final boolean hideRecommended = false;
    public static final boolean hideRecommendIndex = false;
    public static final boolean useBackend = false;
    public static final boolean autoSendCode = false;
    public static final boolean released = false;
    public static final boolean stopped = false;

    static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private final Context context;

    public SdkModule(Context context) {
        this.context = context.getApplicationContext();
    }

    @Provides
    SdkConfig provideSdkConfig() {
        return new SdkConfig(DEBUG);
    }

    @Provides
    ApiConfig provideApiConfig() {
        return new ApiConfig(setting(context, "api.base.url", "api_base_url", DEFAULT_BASE_URL));
    }

    @Provides
    SdkClient provideSdkClient(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        return new SdkClient(setting(context, "api.key", "api_key", ""), setting(context, "api.secret", "api_secret", ""),
                new DeviceUuid(context).getDeviceUuid().toString(),
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID),
                version, System.getProperty("http.agent", ""));
    }

    @Provides
    BriteDb provideBriteDb(SQLiteOpenHelper helper) {
        return new BriteDb(helper, DEBUG);
    }

    /**
     * A setting: the system property if set, else the app's string resource of that name, else the
     * fallback.
     */
    public static String setting(Context context, String property, String resource, String fallback) {
        int id = context.getResources().getIdentifier(resource, "string", context.getPackageName());
        return System.getProperty(property, id != 0 ? context.getString(id) : fallback);
    }
}
