/*
 * Mutable event carrying a string tag. Four constants give the scroll, login, follow and exit
 * tags, but any string can be set.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5;

public class TagEvent {
    public static final String SCROLL_TAG = "TAG_SCROLL";
    public static final String LOGIN_TAG = "TAG_LOGIN";
    public static final String FOLLOW_TAG = "TAG_FOLLOW";
    public static final String EXIT_TAG = "TAG_EXIT";
    private String tag;

    public TagEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
