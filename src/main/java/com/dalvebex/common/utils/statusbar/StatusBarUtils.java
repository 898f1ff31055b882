package com.dalvebex.common.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalvebex.common.utils.display.DensityUtils;

/**
 * Status bar colour, a transparent status bar with content drawn under it, and the top padding
 * that a title bar then needs.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Colours the status bar, darkened by alpha (0 = the colour as is, 255 = black).
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        float keep = 1 - alpha / 255f;
        window.setStatusBarColor(Color.argb(255, (int) (Color.red(color) * keep + 0.5),
                (int) (Color.green(color) * keep + 0.5), (int) (Color.blue(color) * keep + 0.5)));
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        setColor(activity, color, alpha);
    }

    /**
     * Makes the status bar transparent and lays the content out under it.
     */
    public static void setStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void apply(Activity activity) {
        setStatusBar(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setStatusBar(activity);
    }

    public static void applyTranslucent(Activity activity) {
        setStatusBar(activity);
    }

    public static void setup(Activity activity) {
        setStatusBar(activity);
    }

    public static void setupStatusBar(Activity activity) {
        setStatusBar(activity);
    }

    public static void init(Activity activity) {
        setStatusBar(activity);
    }

    /**
     * Moves the view's content below a transparent status bar: the status bar height is added to
     * its top padding, and to its height when that is fixed.
     */
    public static void addStatusBarPadding(Activity activity, View view) {
        int offset = DensityUtils.getTopOffset(activity);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += offset;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + offset,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void adaptTitleBar(Activity activity, View titleBar) {
        addStatusBarPadding(activity, titleBar);
    }

    public static void adjustTitleBar(Activity activity, View titleBar) {
        addStatusBarPadding(activity, titleBar);
    }

    public static void adjustToolbar(Activity activity, View titleBar) {
        addStatusBarPadding(activity, titleBar);
    }

    public static void applyStatusBarPadding(Activity activity, View view) {
        addStatusBarPadding(activity, view);
    }
}
