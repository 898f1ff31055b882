/*
 * Shows and hides the soft keyboard through the view's InputMethodManager. Several methods are
 * alternate names for the same two calls.
 */
package com.dalvebex.common.utils.display;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showKeyboard(View view) {
        // Focus is requested first because the input method shows the keyboard only for the
        // focused view.
        view.requestFocus();
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInput(View view) {
        showKeyboard(view);
    }

    /**
     * Focuses the view first and shows the keyboard once the view can take input.
     */
    public static void focusAndShowKeyboard(final View view) {
        // Making the view focusable lets requestFocus succeed on a view that was not focusable.
        // Posting the show call defers it until after the current message, once focus has taken
        // effect.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.post(() -> showKeyboard(view));
    }

    public static void hideKeyboard(View view) {
        // The flags are 0, so the keyboard is hidden however it was shown.
        imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }
}
