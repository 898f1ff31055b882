package com.dalvebex.tongzhuogame.international.utils;

public final class ClickThrottle {

    /** Interval in milliseconds within which a repeated click is considered "rapid". */
    private static final int RAPID_CLICK_INTERVAL_MS = 500;

    /** Timestamp of the previous click, as returned by System.currentTimeMillis. */
    private static long lastClickTime;

    /** Private constructor to prevent instantiation of this utility class. */
    private ClickThrottle() {
    }

    /**
     * Check whether the current click should be considered a rapid (duplicate)
     * click. Records the current time as the last click time.
     *
     * @return {@code true} if no more than 500 milliseconds have elapsed since the
     *         previous click, {@code false} otherwise
     */
    public static synchronized boolean isRapidClick() {
        // This is wall-clock time. The first call sees lastClickTime 0 and is never rapid, while a
        // clock set backwards gives a negative gap, which counts as rapid.
        long now = System.currentTimeMillis();
        // A click is rapid when no more than the throttle interval has passed
        // since the previous click.
        boolean rapid = now - lastClickTime <= RAPID_CLICK_INTERVAL_MS;
        // Updated on rapid clicks too, so taps every 400 ms stay rapid indefinitely.
        lastClickTime = now;
        return rapid;
    }
}
