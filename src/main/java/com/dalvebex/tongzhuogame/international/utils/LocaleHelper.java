/*
 * Maps the device locale onto the languages listed in the language_abbr_array resource, falling
 * back to English. It names per-language asset files for country codes and regions, and picks the
 * first supported language from the system locale list (or the default locale before Android N).
 * It also pairs a language with a fixed country to build a Locale.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * Only the language part is compared, so fr_CA and fr_FR both give country_codes_fr.json if fr
     * is listed. Unlisted languages get the English file.
     */
    public static String countryCodesFileName(Locale locale) {
        String[] supportedLocale = AppLike.getInstance().getResources().getStringArray(R.array.language_abbr_array);
        for (String l : supportedLocale) {
            if (TextUtils.equals(l, locale.getLanguage())) {
                return "country_codes_" + l + ".json";
            }
        }
        return "country_codes_en.json";
    }

    /**
     * Same lookup as countryCodesFileName, for the regions file.
     */
    public static String regionsFileName(Locale locale) {
        String[] supportedLocale = AppLike.getInstance().getResources().getStringArray(R.array.language_abbr_array);
        for (String l : supportedLocale) {
            if (TextUtils.equals(l, locale.getLanguage())) {
                return "regions_" + l + ".json";
            }
        }
        return "regions_en.json";
    }

    public static Locale getSystemLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android N and later, the first entry of the user's locale list is used.
            return LocaleList.getDefault().get(0);
        } else {
            return Locale.getDefault();
        }
    }

    public static Locale getSupportedLocale() {
        String lang = getSupportedLanguage();
        // A supported ja gives the Locale ja_JP. Languages mapped to an empty country give a
        // language-only Locale.
        return new Locale(lang, countryForLanguage(lang));
    }

    public static String countryForLanguage(String lang) {
        // hi and any language without a case return an empty country.
        switch (lang) {
            case "ko":
                return "KR";
            case "ru":
                return "RU";
            case "es":
                return "ES";
            case "de":
                return "DE";
            case "th":
                return "TH";
            case "hi":
                return "";
            case "fr":
                return "FR";
            case "ja":
                return "JP";
            case "it":
                return "IT";
            case "pt":
                return "PT";
            case "en":
                return "US";
            default:
                return "";
        }
    }

    public static String getSupportedLanguage() {
        List<String> supportedLocale = Arrays.asList(AppLike.getInstance().getResources().getStringArray(R.array.language_abbr_array));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList locales = LocaleList.getDefault();
            // The locale list is searched in priority order, so if the first choice is unsupported
            // and de is listed second and supported, de is returned.
            for (int i = 0; i < locales.size(); i++) {
                Locale l = locales.get(i);
                if (supportedLocale.contains(l.getLanguage())) {
                    return l.getLanguage();
                }
            }
            return "en"; // default for unsupported system languages
        }
        // Before N only the single default locale is checked.
        if (supportedLocale.contains(Locale.getDefault().getLanguage())) {
            return Locale.getDefault().getLanguage();
        }
        return "en";
    }

    public static String getSystemCountry() {
        Locale locale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList locales = LocaleList.getDefault();
            locale = locales.get(0);
        } else {
            locale = Locale.getDefault();
        }
        // getCountry returns an empty string when the locale has no region.
        return locale != null ? locale.getCountry() : "";
    }
}
