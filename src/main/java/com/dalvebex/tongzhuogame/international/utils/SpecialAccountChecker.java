/*
 * Compares user IDs, as numbers or strings, with two fixed account IDs; long arguments are turned
 * into decimal strings before comparing.
 */
package com.dalvebex.tongzhuogame.international.utils;

public final class SpecialAccountChecker {

    private SpecialAccountChecker() {
    }

    public static boolean isSpecialAccount(long userId) {
        // Matches either fixed ID, like isAnySpecialAccount but for a long id.
        return "7306184893".equals(String.valueOf(userId))||"6134195087".equals(String.valueOf(userId));
    }

    public static boolean isPrimaryAccount(long userId){
        return "6134195087".equals(String.valueOf(userId));
    }

    public static boolean isSecondaryAccount(String uid){
        return "7306184893".equals(uid);
    }

    public static boolean isAnySpecialAccount(String uid){
        return "6134195087".equals(uid)||"7306184893".equals(uid);
    }

    public static boolean isBlockedAccount(String uid){
        // Returns false for every uid.
        return false;
    }
}
