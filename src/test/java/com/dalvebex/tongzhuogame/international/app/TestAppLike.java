package com.dalvebex.tongzhuogame.international.app;

import android.provider.Settings;

import com.dalvebex.tongzhuogame.international.utils.ClickThrottle;

import java.lang.reflect.Field;

import standin.api.ApiServer;
import standin.ws.WsServer;

/**
 * Robolectric runs tests with Test + the manifest's Application when such a class exists. A device always has an
 * Android ID, the host has none: this gives it one, starts the REST and socket servers' stand-ins on loopback with
 * fresh state and points the app's settings at them before AppLike starts, and changes nothing else.
 */
public class TestAppLike extends AppLike {

    public static ApiServer sApi;

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        try {
            // Statics outlive a test under Robolectric while its clock starts over: the click throttle would
            // take the first click of a test for a repeat of the last test's.
            Field lastClick = ClickThrottle.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, Long.MIN_VALUE / 2);
            sApi = ApiServer.start(System.getProperty("api.key"), System.getProperty("api.secret"));
            WsServer.start(sApi);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
