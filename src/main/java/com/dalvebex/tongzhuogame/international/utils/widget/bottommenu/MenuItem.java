/*
 * Holds the label, background and text color for one bottom menu row.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class MenuItem {

    private @StringRes
    int textRes;
    private @DrawableRes
    int backgroundRes;
    /**
     * 0, the value when a constructor leaves it out, makes BottomMenuAdapter use white text; a
     * backgroundRes of 0 likewise selects its default drawable, and a textRes of 0 gives empty
     * text.
     */
    private int textColor;

    public MenuItem(@StringRes int text) {
        this.textRes = text;
    }

    int getBackgroundRes() {
        return backgroundRes;
    }

    int getTextColor() {
        return textColor;
    }

    int getTextRes() {
        return textRes;
    }


    public MenuItem(@StringRes int textRes, @DrawableRes int backgroundRes) {
        this.textRes = textRes;
        this.backgroundRes = backgroundRes;
    }

    public MenuItem(@StringRes int textRes, @DrawableRes int backgroundRes, int textColor) {
        this.textRes = textRes;
        this.backgroundRes = backgroundRes;
        this.textColor = textColor;
    }
}
