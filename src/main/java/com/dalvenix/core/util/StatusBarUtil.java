/*
 * Switches the status bar to dark icons and transparent styling across Android versions and two
 * vendor ROMs. On API 23 and later it uses the standard light-status-bar system UI flag; on older
 * builds it falls back to reflective MIUI and Meizu window flags. setLightStatusBar returns a mode
 * code (3 system flag, 1 MIUI, 2 Meizu, 0 none), which callers pass back to setStatusBarMode or
 * clearStatusBarMode to reapply or undo the same mechanism.
 */
package com.dalvenix.core.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.core.log.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {
    private static final String TAG = "StatusBarUtil";

    public StatusBarUtil() {
    }

    public static int setLightStatusBar(Activity activity) {
        int ret = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN also lets content draw under the status bar, and this call
            // replaces every other system UI visibility flag on the decor view.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            ret = 3;
        } else if (setMiuiStatusBarDarkIcon(activity.getWindow(), true)) {
            ret = 1;
        } else if (setMeizuStatusBarDarkIcon(activity.getWindow(), true)) {
            ret = 2;
        }

        return ret;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTranslucentStatus(Activity activity) {
        // From Lollipop the window draws the bar background itself with color 0, which is fully
        // transparent, instead of the translucent scrim; KitKat only has the translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window win = activity.getWindow();
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setStatusBarColor(0);
        } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    public static void setStatusBarColor2(Activity activity, int colorId) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorId));
    }

    public static void clearStatusBarMode(Activity activity, int mode) {
        if (mode == 1) {
            setMiuiStatusBarDarkIcon(activity.getWindow(), false);
        } else if (mode == 2) {
            setMeizuStatusBarDarkIcon(activity.getWindow(), false);
        } else if (mode == 3) {
            // Zero clears every system UI visibility flag, including the LAYOUT_FULLSCREEN set
            // together with the light flag.
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
        }

    }

    /**
     * Returns false without a window or when these LayoutParams fields are absent, as on builds
     * without the Meizu additions.
     */
    public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
        boolean ret = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, so it is read with a null instance, while the flags
                // field is read from the window's attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }

                meizuFlags.setInt(lp, value);
                // The changed field takes effect only once the attributes are set back on the
                // window.
                window.setAttributes(lp);
                ret = true;
            } catch (Exception e) {
            }
        }

        return ret;
    }

    public static void setStatusBarMode(Activity activity, int mode) {
        if (mode == 1) {
            setMiuiStatusBarDarkIcon(activity.getWindow(), true);
        } else if (mode == 2) {
            setMeizuStatusBarDarkIcon(activity.getWindow(), true);
        } else if (mode == 3) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }

    /**
     * Returns true on every path, even when the reflective lookups fail, so the result does not
     * show whether the flags were applied.
     */
    public static boolean setMiuiStatusBarDarkIcon(Window window, boolean dark) {
        if (window != null) {
            Class clazz = window.getClass();

            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int transparentFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_TRANSPARENT").getInt(layoutParams);
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
                // Each setExtraFlags call passes a value and the bits it applies to: this first
                // pair turns the transparent flag on and the dark-mode flag off.
                extraFlagField.invoke(window, new Object[]{Integer.valueOf(transparentFlag), Integer.valueOf(transparentFlag)});
                extraFlagField.invoke(window, new Object[]{Integer.valueOf(0), Integer.valueOf(darkModeFlag)});
            } catch (Exception e) {
                // A failure here is only logged, and the second block still runs.
                Logger.verbose("StatusBarUtil", "msg: %s", new Object[]{e.getCause()});
            }
        }

        if (window != null) {
            Class clazz = window.getClass();

            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
                // The second pass sets or clears only the dark-mode bit, according to dark.
                if (dark) {
                    extraFlagField.invoke(window, new Object[]{Integer.valueOf(darkModeFlag), Integer.valueOf(darkModeFlag)});
                } else {
                    extraFlagField.invoke(window, new Object[]{Integer.valueOf(0), Integer.valueOf(darkModeFlag)});
                }
            } catch (Exception e) {
            }
        }

        return true;
    }
}
