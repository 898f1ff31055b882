/*
 * Helpers for status-bar appearance: dark status-bar icons through MIUI and Flyme reflection hooks
 * or, on API 23+, the stock light-status-bar flag, plus translucent or transparent status bars
 * with content laid out underneath. The MIUI hook looks up a MiuiWindowManager extra flag and
 * calls setExtraFlags on the window; the Flyme hook flips a bit in a meizuFlags field of the
 * window's LayoutParams. Reflection failures are caught: the Window variants report false so
 * setStatusBarDarkMode can try the next option, while the Activity variants only print the stack
 * trace. applyTranslucentStatusBar relies on the code setStatusBarDarkMode returns to decide
 * whether to tint.
 */
package com.dalvenix.core.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
    /**
     * Codes for applyDarkMode's switch; MODE_MARSHMALLOW is the constant that switch names.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_FLYME = 1;
    public static final int MODE_MARSHMALLOW = 3;

    /**
     * 设置状态栏深色模式
     * @return 1=MIUI 2=Flyme 3=Android6.0 0=unknow
     */
    public static int setStatusBarDarkMode(Activity activity, boolean dark) {
        // Vendor hooks are tried first: MIUI, then Flyme, then the stock light-status-bar flag on
        // 23+. On 19-22 with no vendor hook this returns 0 and changes nothing. dark reaches
        // the vendor hooks and the stock flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            if (setMiuiDarkIconOnWindow(window, dark)) {
                return 1;
            } else if (setMeizuDarkIcon(window, dark)) {
                return 2;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // setSystemUiVisibility replaces the whole flag set, so flags set earlier on
                    // the decor view are dropped. LAYOUT_FULLSCREEN stays on even when dark is
                    // false, which keeps content laid out under the status bar.
                    window.getDecorView().setSystemUiVisibility((dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0) | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    return 3;
                }
            }
        }
        return 0;
    }

    /**
     * 深色状态栏图标并为状态栏着色，仅在MIUI或Flyme上生效
     */
    public static void applyTranslucentStatusBar(Activity act) {
        int modeType = setStatusBarDarkMode(act, true);
        // Only the vendor results 1 (MIUI) and 2 (Flyme) continue; the stock API 23 result 3 and
        // the result 0 leave the layout untouched.
        if (modeType == 1 || modeType == 2) {
            ViewGroup contentView = (ViewGroup) act.findViewById(android.R.id.content);
            if (contentView != null) {
                StatusBarTintManager tintManager = new StatusBarTintManager(act);

                // Without an action bar, the first child of the content view fits system windows
                // and so is inset below the status bar. With one, the content view is padded by
                // hand instead, using the top inset plus a fixed 42dp and the right and bottom
                // insets.
                if (act.getActionBar() == null) {
                    ViewGroup parent = (ViewGroup) contentView.getChildAt(0);

                    if (parent != null) {
                        parent.setFitsSystemWindows(true);
                    }
                } else {
                    contentView.setFitsSystemWindows(false);
                    contentView.setPadding(0,
                            tintManager.getConfig().getTopInset() + DensityUtil.dp2px(act, 42.0F),
                            tintManager.getConfig().getRightInset(), tintManager.getConfig().getBottomInset()
                    );
                }

                // Keeps children from drawing into the padding just applied.
                contentView.setClipToPadding(true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setTranslucentFlag(act, true);
                // A second tint manager is created after the translucent flag is set, and it
                // enables its status-bar tint with the white color resource.
                StatusBarTintManager tintManager = new StatusBarTintManager(act);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintResource(android.R.color.white);
            }
        }

    }

    /**
     * 透明状态栏，内容延伸到状态栏下面
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // On API 21+ the translucent flag is cleared because the window colors the bar itself
            // once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set. The layout flags let content extend
            // under the status and navigation bars, and the transparent color lets that content
            // show through.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // API 19 and 20 have no status-bar color, so only the translucent flag is set; below
            // 19 nothing happens.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @TargetApi(19)
    public static void setTranslucentFlag(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Read-modify-write of the window flags: on ORs the translucent bit in and off clears only
        // that bit, leaving other flags as they were; setAttributes then applies the changed
        // params.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * MIUI：通过反射设置状态栏深色图标
     *
     * @param win  需要设置的窗口
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiDarkIconOnWindow(Window win, boolean dark) {
        if (win != null) {
            final Window window = win;
            // The window's runtime class is used so that setExtraFlags is looked up on the actual
            // window implementation.
            final Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Off MIUI this lookup or getField throws and the catch returns false, which is
                // how setStatusBarDarkMode moves on to Flyme.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so getInt ignores the object passed and just reads the
                // constant.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int
                        .class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }

            } catch (Exception e) {
                return false;
            }
            // true means only that the reflective calls completed without throwing.
            return true;
        }
        return false;
    }

    /**
     * Activity variant of the MIUI hook with the same reflection steps; a failure is printed and
     * not reported to the caller.
     */
    public static void setMiuiDarkIcon(Activity act, final boolean dark) {
        try {
            final Window window = act.getWindow();
            final Class clazz = act.getWindow().getClass();
            int darkModeFlag = 0;
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (dark) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置状态栏字体图标为深色（魅族Flyme）
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMeizuDarkIcon(Window window, boolean dark) {
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, hence getInt(null). The current meizuFlags value is
                // read from this window's params, so other bits are kept when the dark bit is set
                // or cleared.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the field only changes the params object; setAttributes is what applies
                // it to the window.
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {

            }
        }
        // Reached for a null window or any reflection failure, e.g. where the Flyme fields are
        // missing.
        return false;
    }

    //0=MIUI 1=Flyme 3=fallBack
    public static void applyDarkMode(final Activity act, int modeType) {
        // Any other modeType falls through the switch and does nothing.
        switch (modeType) {
            case 1:
                setMeizuDarkIconOnActivity(act, true);
                break;
            case MODE_MARSHMALLOW:
                setMarshmallowDarkIcon(act);
                break;
            case 0:
                setMiuiDarkIcon(act, true);
                break;
        }
    }

    public static void setMarshmallowDarkIcon(final Activity act) {
        // Below API 23 this does nothing; on 23+ it replaces the decor view's system UI flags with
        // light status bar plus layout-fullscreen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            act.getWindow().getDecorView().setSystemUiVisibility(View
                    .SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Same bit flip as setMeizuDarkIcon, driven from an Activity's window, with failures printed
     * instead of returned.
     */
    public static void setMeizuDarkIconOnActivity(Activity act, boolean dark) {
        try {
            final Window window = act.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
