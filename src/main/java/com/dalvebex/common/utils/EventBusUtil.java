package com.dalvebex.common.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The default EventBus; register skips a subscriber that is already registered.
 */
public final class EventBusUtil {

    private EventBusUtil() {
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
