/*
 * Builds one map of device facts at construction, then sends each event to StatisticRepo as a copy
 * of that map plus the event type, an optional parameter string and the current user id from
 * AppLike. The constructor logs the app start event itself, so creating the object already sends a
 * record. The track overloads only forward to logEvent and logEventWithParams.
 */
package app.statistics;

import android.text.TextUtils;

import com.dalvebex.common.utils.device.DeviceUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StatisticReporter {
    private final StatisticRepo statisticRepo;

    private Map<String, Object> deviceInfo = new HashMap<>();

    @Inject
    public StatisticReporter(StatisticRepo statisticRepo) {
        this.statisticRepo = statisticRepo;
        // Device info must be collected before the app start event, because logEventWithParams
        // copies deviceInfo when it runs; in the other order that first record would carry only
        // event_type.
        collectDeviceInfo();
        logEvent(StatisticKeys.StatEventNames.APP_START);
    }

    private void collectDeviceInfo() {
        deviceInfo.put("os_type", "android");
        deviceInfo.put("os_version", DeviceUtils.getOsVersion());

        String imei = DeviceUtils.getImei(AppLike.getContext());
        // imei, iccid, carrier and mac_addr are added only when non-empty, while the other fields
        // are always put.
        if (!TextUtils.isEmpty(imei)) {
            deviceInfo.put("imei", imei);
        }

        String iccid = DeviceUtils.getIccid(AppLike.getContext());
        if (!TextUtils.isEmpty(iccid)) {
            deviceInfo.put("iccid", iccid);
        }

        deviceInfo.put("model", DeviceUtils.getModel());

        String carrier = DeviceUtils.getCarrier(AppLike.getContext());
        if (!TextUtils.isEmpty(carrier)) {
            deviceInfo.put("carrier", carrier);
        }

        // Joins width and height with an x, so a width of 1080 and a height of 1920 give
        // 1080x1920.
        deviceInfo.put("resolution", DensityUtils.getScreenWidth() + "x" + DensityUtils.getScreenHeight());

        String macAddr = DeviceUtils.getMacAddress(AppLike.getContext());
        if (!TextUtils.isEmpty(macAddr)) {
            deviceInfo.put("mac_addr", macAddr);
        }
        deviceInfo.put("timezone", DeviceUtils.getTimezone());
    }

    public void logEvent(String eventType) {
        logEventWithParams(eventType, null);
    }

    /**
     * Sends the event with the device info to the statistics server's client records.
     */
    public void logEventWithParams(String eventType, String optParams) {
        // Copying keeps per-event keys out of the shared map; without it, event_type and params
        // from one call would leak into the next.
        Map<String, Object> params = new HashMap<>(deviceInfo);
        params.put("event_type", eventType);
        if (optParams != null) {
            params.put("params", optParams);
        }
        statisticRepo.clientRecord(AppLike.selfUid(), AppLike.getContext(), params);
    }

    public void track(String eventType) {
        logEvent(eventType);
    }

    /**
     * params is the event's parameters as a JSON object string (see TrackParams).
     */
    public void track(String eventType, String params) {
        logEventWithParams(eventType, params);
    }
}
