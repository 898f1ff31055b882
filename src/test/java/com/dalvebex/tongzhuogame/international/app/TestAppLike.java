package com.dalvebex.tongzhuogame.international.app;

import android.provider.Settings;

import java.io.IOException;

import standin.api.ApiServer;

/**
 * Robolectric runs tests with Test + the manifest's Application when such a class exists. A device always has an
 * Android ID, the host has none: this gives it one, starts the REST server's stand-in on loopback with fresh state
 * and points the base-URL setting at it before AppLike starts, and changes nothing else.
 */
public class TestAppLike extends AppLike {

    public static ApiServer sApi;

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        try {
            sApi = ApiServer.start(System.getProperty("api.key"), System.getProperty("api.secret"));
            standin.ws.WsServer.start(sApi);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
