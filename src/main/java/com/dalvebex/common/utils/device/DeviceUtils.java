/*
 * Reads build constants, the default time zone and identifiers from the telephony and Wi-Fi system
 * services, each as a separate static call with no shared state. getImei, getIccid and
 * getMacAddress catch SecurityException, so a missing permission yields "", and they also map a
 * null service or null value to "". getCarrier guards only against a null telephony service. The
 * two boolean checks compare the running runtime and SDK level against fixed thresholds.
 */
package com.dalvebex.common.utils.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.TimeZone;

/**
 * Device facts for statistics and vendor quirks. Identifiers the app may not read come back
 * as "".
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * An ID such as "Europe/Paris" taken from the JVM default zone, so it follows the device
     * setting as the process sees it.
     */
    public static String getTimezone() {
        return TimeZone.getDefault().getID();
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            return tm == null || tm.getDeviceId() == null ? "" : tm.getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIccid(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            return tm == null || tm.getSimSerialNumber() == null ? "" : tm.getSimSerialNumber();
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getCarrier(Context context) {
        TelephonyManager tm = telephony(context);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMacAddress(Context context) {
        try {
            // WifiManager is fetched from the application context so the service does not keep a
            // reference to an activity context.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * Two cores or fewer, or less than 128 MB of heap for the app.
     */
    public static boolean isLowPerformanceDevice() {
        // The limit is computed in long arithmetic (134,217,728 bytes) and compared with the VM
        // heap ceiling, not with free memory. For example, a four-core device with a 96 MB heap
        // limit still counts as low.
        return Runtime.getRuntime().availableProcessors() <= 2
                || Runtime.getRuntime().maxMemory() < 128L * 1024 * 1024;
    }

    /**
     * Android 5.0 or newer.
     */
    public static boolean isSupported() {
        // LOLLIPOP is API level 21, so level 21 itself passes.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isVivo() {
        // The comparison ignores case, so "VIVO" and "Vivo" match too.
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
