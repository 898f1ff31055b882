/*
 * Static helpers that read device identity and state from Android system services.
 * getDeviceUniqueId chains the others: the telephony device ID first, then the Wi-Fi MAC, then a
 * random UUID kept in PrefStore under RANDOM_UUID, so later calls read back the same value. The ID
 * lookups log failures and return an empty string instead of throwing.
 */
package com.dalvenix.core.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.core.log.Logger;

import java.util.UUID;

public class DeviceInfoUtils {

	public static String getDeviceId(Context c) {
		String deviceId = "";
		try {
			TelephonyManager tm = (TelephonyManager) c
					.getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = tm.getDeviceId();
			if (TextUtils.isEmptyText(deviceId)) {
				deviceId = "";
			}
		} catch (Throwable e) {
			Logger.error(DeviceInfoUtils.class, "getDeviceId fail: %s", e);
		}
		return deviceId;
	}

	public static String getDeviceUniqueId(Context c) {
		String deviceId;
		deviceId = getDeviceId(c);
		if (!TextUtils.isEmptyText(deviceId)) {
			return deviceId;
		}
		deviceId = getMacAddress(c);
		// A MAC equal to this fixed constant is treated like no MAC, so the method falls through
		// to the stored UUID.
		if (!TextUtils.isEmptyText(deviceId)
				&& !"02:00:00:00:00:00".equals(deviceId)) {
			return deviceId;
		}
		PrefStore store = PrefStore.getInstance(c);
		deviceId = store.getString("RANDOM_UUID", (String) null);
		// The UUID is generated only when none is stored, and later calls read back the saved
		// value.
		if (TextUtils.isEmptyText(deviceId)) {
			deviceId = UUID.randomUUID().toString();
			store.putString("RANDOM_UUID", deviceId);
		}
		return deviceId;
	}

	public static String getMacAddress(Context c) {

		WifiInfo wifiInfo = null;

		try {
			WifiManager wifi = (WifiManager) c
					.getSystemService(Context.WIFI_SERVICE);
			wifiInfo = wifi.getConnectionInfo();
		} catch (Throwable e) {
			String str = e.toString();
			Logger.error(DeviceInfoUtils.class, "getMacAddress failed " + str);
		}
		if (wifiInfo == null) {
			return "";
		}
		return wifiInfo.getMacAddress();
	}

	public static String getOperatorName(Context c) {
		// This default label is returned when the subscriber ID is null, when it matches no listed
		// prefix, or when the lookup throws.
		String ProvidersName = "无Sim卡";
		try {
			TelephonyManager tm = (TelephonyManager) c
					.getSystemService(c.TELEPHONY_SERVICE);
			String IMSI = tm.getSubscriberId();
			if (IMSI != null) {
				// Subscriber-ID prefixes map to fixed operator labels, and two of the prefixes
				// share the first label.
				if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {
					ProvidersName = "中国移动";
				} else if (IMSI.startsWith("46001")) {
					ProvidersName = "中国联通";
				} else if (IMSI.startsWith("46003")) {
					ProvidersName = "中国电信";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.error("DeviceUtils", "getProvidersName error:%s",
					e.getMessage());
		}
		return ProvidersName;
	}

	/**
	 * 判断当前是否处于锁屏状态
	 */
	public static boolean isKeyguardLocked(Context c) {
		KeyguardManager km = (KeyguardManager) c
				.getSystemService(Context.KEYGUARD_SERVICE);
		return km.inKeyguardRestrictedInputMode();
	}

	public static String getPhoneModel() {
		// Joins the manufacturer, model and OS release with hyphens.
		return String.format("%s-%s-%s", Build.MANUFACTURER, Build.MODEL,
				Build.VERSION.RELEASE);
	}

}
