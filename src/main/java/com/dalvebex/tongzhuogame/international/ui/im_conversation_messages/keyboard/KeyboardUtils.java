package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.keyboard;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;

public final class KeyboardUtils {

    private static final String TAG = "c";

    /**
     * Default and minimum keyboard height in dp. Converted per density, e.g. 837px at density 3.
     */
    private static final int KEYBOARD_HEIGHT_DP = 279;

    private KeyboardUtils() {
    }

    /**
     * getRealMetrics needs API 17. Returns real minus usable screen height, e.g. 2340 - 2214 =
     * 126px, and 0 when nothing is reserved.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static int getNavigationBarHeight(Context context) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        }
        return 0;
    }

    /**
     * Default keyboard height minus the current keyboard height.
     */
    public static int getPanelHeight(Activity activity) {
        // Negative when the keyboard is taller than the default. With no keyboard it is the full
        // default height.
        return DensityUtils.dpToPx(KEYBOARD_HEIGHT_DP) - KeyboardUtils.getKeyboardHeight(activity);
    }

    /**
     * Returns the current keyboard height (at least the default one) and stores it;
     * while the keyboard is hidden the stored height is returned.
     */
    public static int getSavedKeyboardHeight(Activity activity) {
        int keyboardHeight = KeyboardUtils.getKeyboardHeight(activity);

        if (keyboardHeight > 0) {
            // Measured heights below the default are raised to it before being stored.
            if (keyboardHeight < DensityUtils.dpToPx(KEYBOARD_HEIGHT_DP)) {
                keyboardHeight = DensityUtils.dpToPx(KEYBOARD_HEIGHT_DP);
            }
            PreferenceUtils2.putInt("KEY_PREF_SOFT_KEYBOARD_HEIGHT", keyboardHeight);
        }
        // A negative measurement is not stored and is replaced like a hidden keyboard.
        if (keyboardHeight <= 0) {
            // Falls back to the last stored height, or to the default if none was stored.
            keyboardHeight = PreferenceUtils2.getInt("KEY_PREF_SOFT_KEYBOARD_HEIGHT", DensityUtils.dpToPx(KEYBOARD_HEIGHT_DP));
        }
        return keyboardHeight;
    }

    /**
     * Detects, whether the screen is taller than 16:9.
     *
     * @param activity The activity, used for accessing the ROOT-View.
     * @return true, when the ratio of the root height to its width is larger than 16:9.
     */
    public static boolean isTallScreen(Activity activity) {
        // Float division: 2340/1080 ≈ 2.17 is more than 16/9 ≈ 1.78. A zero width gives Infinity
        // (true) or, with zero height too, NaN (false).
        float screenRatio = (float) activity.getWindow().getDecorView().getRootView().getHeight() / activity.getWindow().getDecorView().getRootView().getWidth();
        return screenRatio > 16f / 9f;
    }

    /**
     * Detects, whether the keyboard is currently shown or not.
     *
     * @param activity The activity, used for accessing the ROOT-View.
     * @return true, when the keyboard is probably visible, false otherwise.
     */
    public static boolean isKeyboardShown(Activity activity) {
        // Negative measurements also count as shown.
        return KeyboardUtils.getKeyboardHeight(activity) != 0;
    }

    public static boolean isKeyboardPartiallyShown(Activity activity) {
        return KeyboardUtils.getKeyboardHeight(activity) != 0 &&
                KeyboardUtils.getKeyboardHeight(activity) < DensityUtils.dpToPx(KEYBOARD_HEIGHT_DP);
    }

    /**
     * Calculates the height of the currently visible keyboard.
     *
     * @param activity The activity, used for accessing the ROOT-View.
     * @return The height of the keyboard in px, possibly 0 for hidden keyboard.
     */
    public static int getKeyboardHeight(Activity activity) {
        Rect r = new Rect();
        View rootView = activity.getWindow().getDecorView();
        rootView.getWindowVisibleDisplayFrame(r);
        // Root height minus the visible frame's bottom, e.g. 1920 - 1080 = 840px.
        int keyboardHeight = activity.getWindow().getDecorView().getRootView().getHeight() - r.bottom;
        // On API 21+ with screens up to 16:9, the navigation bar height is taken off the gap.
        if (Build.VERSION.SDK_INT >= 21 && !KeyboardUtils.isTallScreen(activity)) {
            keyboardHeight -= getNavigationBarHeight(activity);
        }

        if (keyboardHeight < 0) {
            // Negative values are only logged, never clamped.
            Log.e(TAG, "excuse me，键盘高度小于0？");
        }
        return keyboardHeight;
    }
}
