package com.dalvebex.tongzhuogame.international.utils.location;

import android.content.Context;
import android.location.Location;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.Locale;

/**
 * Distances between two points given as longitude then latitude, and the user's country code.
 */
public final class DistanceUtils {

    /** Farther than this many metres counts as far. */
    private static final double FAR_METERS = 100_000;

    private DistanceUtils() {
    }

    /**
     * Metres between the two points.
     */
    public static double distanceBetween(double lon1, double lat1, double lon2, double lat2) {
        float[] result = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, result);
        return result[0];
    }

    /**
     * The distance in km for display: "0.3km", "12.5km", "250km".
     */
    public static String formatDistance(double km) {
        if (km < 100) {
            return String.format(Locale.US, "%.1fkm", Math.max(km, 0.1));
        }
        return String.format(Locale.US, "%dkm", Math.round(km));
    }

    public static String formatDistance(double lon1, double lat1, double lon2, double lat2) {
        return formatDistance(distanceBetween(lon1, lat1, lon2, lat2) / 1000);
    }

    public static boolean isFar(double lon1, double lat1, double lon2, double lat2) {
        return distanceBetween(lon1, lat1, lon2, lat2) > FAR_METERS;
    }

    /**
     * The ISO country code of the user: the SIM's, else the device locale's ("" when neither
     * names one).
     */
    public static String getCountryCode() {
        TelephonyManager tm = (TelephonyManager) AppLike.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String code = tm == null ? null : tm.getSimCountryIso();
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        return code.toUpperCase(Locale.US);
    }

    public static String getLocationCode() {
        return getCountryCode();
    }

    public static String getRegionCode() {
        return getCountryCode();
    }

    public static String getCountry() {
        return getCountryCode();
    }
}
