package com.dalvebex.model.settings;

/**
 * One entry of a settings list: an icon and its title.
 */
public class SettingInfo {

    private final int drawable;
    private final String title;

    public SettingInfo(int drawable, String title) {
        this.drawable = drawable;
        this.title = title;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getTitle() {
        return title;
    }
}
