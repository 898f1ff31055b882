/*
 * Every public method ends in one of two private toast overloads. A resource id is first turned
 * into text, then the text is checked and posted to a main-looper handler that builds and shows
 * the toast. Only duration and gravity vary between the public names: showLong and showLongMessage
 * use LENGTH_LONG, showCenterToast uses Gravity.CENTER, and all others go through show as short
 * and uncentred.
 */
package com.dalvebex.common.utils.display;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.dalvebex.tongzhuogame.international.app.AppLike;

/**
 * Static toasts from any thread, with the application context. The names are kinds of message;
 * all of them show a plain toast, short unless the name says long, centred for showCenterToast.
 */
public final class ToastUtils {

    /**
     * Created with the main looper, so every toast is built on the UI thread whichever thread
     * calls.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /**
     * The string is resolved on the calling thread, so an unknown resource id throws there rather
     * than inside the posted task.
     */
    private static void toast(final int resId, final int duration, final int gravity) {
        Context context = AppLike.getContext();
        toast(context.getString(resId), duration, gravity);
    }

    private static void toast(final CharSequence text, final int duration, final int gravity) {
        // Null or empty text posts nothing, and no blank toast appears.
        if (text == null || text.length() == 0) {
            return;
        }
        // Toast.makeText and show run inside the posted task, not on the caller's thread.
        MAIN.post(() -> {
            Toast toast = Toast.makeText(AppLike.getContext(), text, duration);
            // Gravity 0 means the system default placement is kept; any other value centres on
            // that gravity with zero offsets.
            if (gravity != 0) {
                toast.setGravity(gravity, 0, 0);
            }
            toast.show();
        });
    }

    public static void show(int resId) {
        toast(resId, Toast.LENGTH_SHORT, 0);
    }

    public static void show(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showError(int resId) {
        show(resId);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    public static void showWarning(int resId) {
        show(resId);
    }

    public static void showWarning(CharSequence text) {
        show(text);
    }

    public static void showSuccess(int resId) {
        show(resId);
    }

    public static void showSuccess(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showMessage(int resId) {
        show(resId);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void error(int resId) {
        show(resId);
    }

    public static void error(CharSequence text) {
        show(text);
    }

    public static void success(int resId) {
        show(resId);
    }

    public static void success(CharSequence text) {
        show(text);
    }

    public static void warning(int resId) {
        show(resId);
    }

    public static void warning(CharSequence text) {
        show(text);
    }

    public static void info(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showTextToast(CharSequence text) {
        show(text);
    }

    public static void showErrorText(CharSequence text) {
        show(text);
    }

    public static void showErrorMessage(CharSequence text) {
        show(text);
    }

    /**
     * The only entry that passes a gravity.
     */
    public static void showCenterToast(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showHint(int resId) {
        show(resId);
    }

    public static void showInfo(int resId) {
        show(resId);
    }

    public static void showTip(int resId) {
        show(resId);
    }

    public static void showNotice(int resId) {
        show(resId);
    }

    public static void showShort(int resId) {
        show(resId);
    }

    public static void showShortToast(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showErrorToast(int resId) {
        show(resId);
    }

    public static void showFailure(int resId) {
        show(resId);
    }

    public static void showSuccessToast(int resId) {
        show(resId);
    }

    public static void showProgressToast(int resId) {
        show(resId);
    }

    /**
     * This and showLongMessage are the only entries with LENGTH_LONG.
     */
    public static void showLong(int resId) {
        toast(resId, Toast.LENGTH_LONG, 0);
    }

    public static void showLongMessage(int resId) {
        toast(resId, Toast.LENGTH_LONG, 0);
    }
}
