/*
 * Keeps process-wide push settings in static fields that any code can read. configure replaces all
 * four values in one call; until it runs, enabled is true and the registration id, alias and token
 * are null.
 */
package com.dalvebex.tongzhuogame.international.push.incall;

public final class PushSettings {

    private static boolean enabled = true;

    private static String regId;

    private static String alias;

    private static String token;

    private PushSettings() {
    }

    public static void configure(boolean enabled, String regId, String alias, String token) {
        PushSettings.enabled = enabled;
        PushSettings.regId = regId;
        PushSettings.token = token;
        PushSettings.alias = alias;
    }

    public static String getToken() {
        return token;
    }

    public static String getAlias() {
        return alias;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static String getRegId() {
        return regId;
    }
}
