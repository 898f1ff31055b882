/*
 * Reads the cached location city from preferences and formats it for display, and maps a Wi-Fi
 * flag to a network-type label. The class holds only static helpers and cannot be instantiated.
 */
package com.dalvebex.tongzhuogame.international.ui.home.sa;

import android.content.Context;
import android.text.TextUtils;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.R;

public final class LocationUtils {

    private LocationUtils() {
    }

    public static String getLocationCity(Context context) {
        String locationCity = PreferenceUtils2.getString("LOCATION_CITY", "");
        // When the stored name ends with the text_city string, exactly one trailing character is
        // removed. A value of length 1 is left unchanged.
        if (locationCity.endsWith(context.getString(R.string.text_city)) && locationCity.length() > 1) {
            locationCity = locationCity.substring(0, locationCity.length() - 1);
        }
        // Empty or whitespace-only names, including the default when nothing is stored, yield
        // null.
        if (TextUtils.isEmpty(locationCity) || TextUtils.isEmpty(locationCity.trim())) {
            return null;
        }
        return locationCity;
    }

    public static String getNetworkType(boolean netIsWifi) {
        return netIsWifi ? "wifi" : "non-wifi";
    }

    public static final int CITY_KIND_VALUE = 2;
}
