package com.dalvebex.tongzhuogame.international.utils;

import java.util.Locale;

public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * The asset with the country dial codes in the locale's language ("country_codes_en.json").
     */
    public static String localeToFileName(Locale locale) {
        return LocaleAssets.assetFor("country_codes_", locale);
    }
}
