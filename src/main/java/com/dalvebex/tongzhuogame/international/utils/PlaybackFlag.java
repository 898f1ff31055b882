/*
 * Holds one process-wide boolean, false until enable() sets it and disable() clears it again.
 */
package com.dalvebex.tongzhuogame.international.utils;

public final class PlaybackFlag {

    private PlaybackFlag() {
    }

    private static boolean active;

    public static void enable() {
        active = true;
    }

    public static boolean isEnabled() {
        return active;
    }

    public static void disable() {
        active = false;
    }
}
