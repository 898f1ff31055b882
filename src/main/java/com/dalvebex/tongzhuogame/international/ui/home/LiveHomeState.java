/*
 * Process-wide holder for home-screen live settings, made of static fields with setters and
 * getters and no instances, since the constructor is private. Teenager mode is the exception: it
 * is not held in a field but read and written through preferences. The other values are plain
 * statics with no locking or volatile. They start at Java defaults (null, 0, false), apart from
 * the empty keyword list, and last until the process ends.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.common.ImKeyword;
import com.dalvebex.model.common.PopupInfo;
import com.dalvebex.tongzhuogame.international.utils.TeenagerModeHelper;

import java.util.ArrayList;
import java.util.List;

public final class LiveHomeState {

    private LiveHomeState() {}

    private static List<ImKeyword> imKeywords = new ArrayList<>();
    private static boolean visible = false;
    private static int tabIndex;
    private static int pageIndex;
    private static String label;
    private static boolean ready;
    private static boolean loaded;
    private static PopupInfo popupInfo;
    private static int style;
    private static int adsLimit;
    private static int adsMaxTimes;
    private static int adsInterval;
    private static boolean authenticationOpen;
    private static boolean giftScoreWhiteList;
    private static boolean sendPostWhiteList;
    private static String giftNotice;

    public static String getLabel() {
        return label;
    }

    /**
     * Returns the stored list itself, so callers that modify it change the shared state.
     */
    public static List<ImKeyword> getImKeywords() {
        return imKeywords;
    }

    public static PopupInfo getPopupInfo() {
        return popupInfo;
    }

    public static boolean isReady() {
        return ready;
    }

    public static boolean isLoaded() {
        return loaded;
    }

    /**
     * Teenager mode, one value with TeenagerModeHelper's: kept in the preferences
     * (SETTING_TEENAGER_MODE), so it holds from the next start on before the server is asked again.
     */
    public static boolean isTeenagerMode() {
        return TeenagerModeHelper.isTeenagerMode();
    }

    /**
     * Appends to whatever list is currently stored, including one passed to setImKeywords; a null
     * argument throws NullPointerException.
     */
    public static void addImKeywords(List<ImKeyword> data) {
        imKeywords.addAll(data);
    }

    public static int getTabIndex() {
        return tabIndex;
    }

    public static int getPageIndex() {
        return pageIndex;
    }

    public static void setVisible(boolean visible) {
        LiveHomeState.visible = visible;
    }

    public static void setTeenagerMode(boolean enabled) {
        // Only the preference is written; no static field in this class changes.
        PreferenceUtils2.putBoolean("SETTING_TEENAGER_MODE", enabled);
    }

    public static void setLabel(String label) {
        LiveHomeState.label = label;
    }

    public static void setReady(boolean ready) {
        LiveHomeState.ready = ready;
    }

    public static void setLoaded(boolean loaded) {
        LiveHomeState.loaded = loaded;
    }

    public static void setPopupInfo(PopupInfo popupInfo) {
        LiveHomeState.popupInfo = popupInfo;
    }

    public static void setTabIndex(int index) {
        tabIndex = index;
    }

    public static void setPageIndex(int index) {
        pageIndex = index;
    }

    public static void setStyle(int style) {
        LiveHomeState.style = style;
    }

    public static int getStyle() {
        return style;
    }

    /**
     * Fixed at false; no stored value affects it.
     */
    public static boolean isLegacyMode() {
        return false;
    }

    /**
     * Stores the reference instead of copying it, so later addImKeywords calls modify the caller's
     * list.
     */
    public static void setImKeywords(List<ImKeyword> data) {
        imKeywords = data;
    }

    public static void setAdsLimit(int limit) {
        adsLimit = limit;
    }

    public static void setAdsMaxTimes(int maxTimes) {
        adsMaxTimes = maxTimes;
    }

    public static void setAdsInterval(int interval) {
        adsInterval = interval;
    }

    public static int getAdsLimit() {
        return adsLimit;
    }

    public static int getAdsMaxTimes() {
        return adsMaxTimes;
    }

    public static int getAdsInterval() {
        return adsInterval;
    }

    public static void setAuthenticationOpen(boolean open) {
        authenticationOpen = open;
    }

    public static void setGiftScoreWhiteList(boolean whiteList) {
        giftScoreWhiteList = whiteList;
    }

    public static void setSendPostWhiteList(boolean whiteList) {
        sendPostWhiteList = whiteList;
    }

    public static void setGiftNotice(String notice) {
        giftNotice = notice;
    }
}
