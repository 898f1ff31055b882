package com.dalvebex.tongzhuogame.international.app;

import android.provider.Settings;

/**
 * Robolectric runs tests with Test + the manifest's Application when such a class exists. A device always has an
 * Android ID, the host has none: this gives it one before AppLike starts, and changes nothing else.
 */
public class TestAppLike extends AppLike {

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        super.onCreate();
    }
}
