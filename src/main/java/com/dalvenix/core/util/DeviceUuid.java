package com.dalvenix.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceUuid {

	protected static final String PREF_FILE_NAME = "device_id.xml";
	protected static final String PREF_KEY_DEVICE_ID = "device_id";
	protected static UUID deviceUuid;

	public DeviceUuid(Context context) {

		if (deviceUuid != null) {
			return;
		}

		synchronized (DeviceUuid.class) {
			if (deviceUuid == null) {
				final SharedPreferences prefs = context.getSharedPreferences(
						PREF_FILE_NAME, 0);
				final String id = prefs.getString(PREF_KEY_DEVICE_ID, null);

				if (id != null) {
					// Use the ids previously computed and stored in the
					// prefs file
					deviceUuid = UUID.fromString(id);

				} else {

					final String androidId = Settings.Secure.getString(
							context.getContentResolver(), Settings.Secure.ANDROID_ID);

					// Use the Android ID unless it's broken, in which case
					// fallback on deviceId,
					// unless it's not available, then fallback on a random
					// number which we store
					// to a prefs file
					try {
						if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
							deviceUuid = UUID.nameUUIDFromBytes(androidId
									.getBytes("utf8"));
						} else {
							String deviceId = null;
							try {
								deviceId = ((TelephonyManager) context
										.getSystemService(Context.TELEPHONY_SERVICE))
										.getDeviceId();
							} catch (Exception e) {
								e.printStackTrace();
							}
							deviceUuid = deviceId != null ? UUID
									.nameUUIDFromBytes(deviceId
											.getBytes("utf8")) : UUID
									.randomUUID();
						}
					} catch (UnsupportedEncodingException e) {
						throw new RuntimeException(e);
					}

					// Write the value out to the prefs file
					prefs.edit()
							.putString(PREF_KEY_DEVICE_ID,
									deviceUuid.toString()).commit();
				}
			}
		}

	}

	public UUID getDeviceUuid() {
		return deviceUuid;
	}
}
