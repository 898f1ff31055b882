package com.dalvebex.tongzhuogame.international.utils;

import java.util.Locale;

public final class ClientInfo {

    private ClientInfo() {
    }

    /**
     * The language of the device, e.g. "en", as the server takes it at app start.
     */
    public static String get() {
        return Locale.getDefault().getLanguage();
    }
}
