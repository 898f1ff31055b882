package com.dalvebex.tongzhuogame.international.utils;

import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Names of the per-language asset files ("regions_en.json"); English when the language has none.
 */
public final class LocaleAssets {

    private LocaleAssets() {
    }

    static String assetFor(String prefix, Locale locale) {
        String name = prefix + locale.getLanguage() + ".json";
        try {
            String[] assets = AppLike.getContext().getAssets().list("");
            if (assets != null && Arrays.asList(assets).contains(name)) {
                return name;
            }
        } catch (IOException e) {
            // fall back to English
        }
        return prefix + "en.json";
    }

    public static String getRegionAsset(Locale locale) {
        return assetFor("regions_", locale);
    }
}
