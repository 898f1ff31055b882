/*
 * Creates MenuItems with preset background drawables and opaque ARGB text colors, plus alias
 * methods that map role names onto those presets.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

import androidx.annotation.StringRes;

import com.dalvebex.tongzhuogame.international.R;

public final class MenuItemFactory {

    /**
     * Keeps the class from being instantiated.
     */
    private MenuItemFactory() {}

    public static MenuItem blue(@StringRes int text) {
        // Each preset passes a non-zero background and color, so BottomMenuAdapter uses them as
        // given instead of its defaults.
        return new MenuItem(text, R.drawable.bg_blue_9a4cff_selector, 0xffffffff);
    }

    public static MenuItem white(@StringRes int text) {
        return new MenuItem(text, R.drawable.bg_white_f7f9f8_selector, 0xff323232);
    }

    public static MenuItem plain(@StringRes int text) {
        // Leaves background and color at 0, so the adapter's defaults apply: the same
        // bg_blue_9a4cff_selector drawable and 0xffffffff text that blue() sets.
        return new MenuItem(text);
    }

    public static MenuItem red(@StringRes int text) {
        return new MenuItem(text, R.drawable.bg_red_fa3c50_selector, 0xffffffff);
    }

    public static MenuItem grey(@StringRes int text) {
        return new MenuItem(text, R.drawable.bg_eeeeee_f7f9f8_selector, 0xff999999);
    }


    public static MenuItem transparent(@StringRes int text) {
        return new MenuItem(text, R.drawable.shape_bg_transparent_corner, 0xff25293f);
    }

    public static MenuItem yellow(@StringRes int text) {
        return new MenuItem(text, R.drawable.bg_yellow_ffc500_selector, 0xffffffff);
    }

    // The callers name the presets by their role: plain actions are white, cancel is grey,
    // deleting/kicking is red and the primary action is blue.
    public static MenuItem item(@StringRes int text) { return white(text); }
    /**
     * item, this and the next five aliases all return white(text), so choosing among them changes
     * nothing in the result.
     */
    public static MenuItem createItem(@StringRes int text) { return white(text); }
    public static MenuItem normal(@StringRes int text) { return white(text); }
    public static MenuItem normalItem(@StringRes int text) { return white(text); }
    public static MenuItem createNormalItem(@StringRes int text) { return white(text); }
    public static MenuItem actionItem(@StringRes int text) { return white(text); }
    public static MenuItem secondaryItem(@StringRes int text) { return white(text); }
    /**
     * Only primaryItem maps to blue.
     */
    public static MenuItem primaryItem(@StringRes int text) { return blue(text); }
    /**
     * The cancel aliases give the grey preset, and the four aliases from destructive onward give
     * red.
     */
    public static MenuItem cancelItem(@StringRes int text) { return grey(text); }
    public static MenuItem createCancelItem(@StringRes int text) { return grey(text); }
    public static MenuItem destructive(@StringRes int text) { return red(text); }
    public static MenuItem warningItem(@StringRes int text) { return red(text); }
    public static MenuItem createRedItem(@StringRes int text) { return red(text); }
    public static MenuItem createDeleteItem(@StringRes int text) { return red(text); }
}
