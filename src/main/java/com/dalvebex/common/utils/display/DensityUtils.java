/*
 * Converts dp and sp to pixels with TypedValue.applyDimension and rounds the result to int. The
 * no-argument methods read the system Resources metrics, while the Context overloads read that
 * context's own metrics. The two can differ when the app's configuration differs from the
 * system's.
 */
package com.dalvebex.common.utils.display;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp/sp to px and screen sizes, from the system display metrics.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // Rounds by adding 0.5 and truncating. At density 2.75, 10dp gives 27.5 + 0.5 = 28. For
        // negative input, truncation goes toward zero, so -10dp gives -27.
        return (int) (floatDpToPx(dp) + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static float floatDpToPx(float dp) {
        // Unrounded, for callers that need fractional pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
    }

    public static int sp2px(float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()) + 0.5f);
    }

    public static int sp(float sp) {
        return sp2px(sp);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the status bar, which content drawn under it must clear.
     */
    public static int getTopOffset(Activity activity) {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the framework has no such dimen, which makes the result 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
