/*
 * Defers an action to a view's next layout or pre-draw callback through ViewTreeObserver. It also
 * builds a wrap-content PopupWindow. Each deferred action uses an anonymous listener that
 * unregisters itself, so the action runs once per call.
 */
package com.dalvebex.common.utils.display;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupUtils {

    private PopupUtils() {
    }

    /**
     * Runs the action once, after the view's next layout pass.
     */
    public static void afterLayout(final View view, final Runnable action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before running the action, so a layout triggered by
                // the action does not run it again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                action.run();
            }
        });
    }

    public static void runAfterLayout(View view, Runnable action) {
        afterLayout(view, action);
    }

    /**
     * Runs the action once, before the view is next drawn, when it has been measured.
     */
    public static void afterMeasure(final View view, final Runnable action) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                action.run();
                // Returning true lets the pending draw go ahead; false would cancel that frame.
                return true;
            }
        });
    }

    /**
     * A wrap-content, outside-touchable popup holding the view.
     */
    public static PopupWindow create(Context context, View content) {
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background of color 0 is fully transparent, so only the content shows. With outside
        // touchable set, touches outside the popup are delivered to it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        return window;
    }
}
