/*
 * Sends app events to AppsFlyer through static helpers. Each helper builds an optional map of
 * event values and hands it, with the application context from AppLike, to AppsFlyerLib's shared
 * instance. No state is kept between calls, so the helpers can be called in any order. Two of them
 * take their event names from StatisticKeys.StatEventNames.
 */
package app.statistics;

import com.appsflyer.AppsFlyerLib;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerTracker {

    /**
     * The amount is boxed to a Long under af_revenue and the product id goes under af_description,
     * so revenue is sent in whatever unit the caller passes.
     */
    public static void logPurchase(String currency, long amount, String productId) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("af_currency", currency);
        eventValues.put("af_revenue", amount);
        eventValues.put("af_description", productId);

        AppsFlyerLib.getInstance().logEvent(AppLike.getContext(), "af_purchase", eventValues);
    }

    public static void logRegistration(String method) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("af_registration_method", method);

        AppsFlyerLib.getInstance().logEvent(AppLike.getContext(), "af_complete_registration", eventValues);
    }

    public static void logSimpleEvent(String eventName) {
        // Passes null for the values, so the event carries its name only.
        AppsFlyerLib.getInstance().logEvent(AppLike.getContext(), eventName, null);
    }

    public static void logLogin(String canal) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("af_description", canal);

        AppsFlyerLib.getInstance().logEvent(AppLike.getContext(), "af_login", eventValues);
    }

    public static void logMatchDuration(Integer duration) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("druation", duration);

        AppsFlyerLib.getInstance().logEvent(AppLike.getContext(), StatisticKeys.StatEventNames.ON_MATCH_DURATION, eventValues);
    }

    public static void logEvent(String key, Map<String, Object> eventValues) {
        AppsFlyerLib.getInstance().logEvent(AppLike.getContext(), key, eventValues);
    }

    /**
     * Each argument is both key and value, so equal arguments collapse into one entry: with a, b,
     * a and c the map holds three entries, a, b and c.
     */
    public static void logChatSendAllMessage(String chat_message, String possible_message_start_call, String send_call, String cancelled_for_strict) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put(chat_message,chat_message);
        eventValues.put(possible_message_start_call,possible_message_start_call);
        eventValues.put(send_call,send_call);
        eventValues.put(cancelled_for_strict,cancelled_for_strict);

        AppsFlyerLib.getInstance().logEvent(AppLike.getContext(), StatisticKeys.StatEventNames.ON_CHAT_SEND_ALL_MESSAGE, eventValues);
    }

}
