/*
 * Static helpers for the float window code: layout inflation without a parent, screen size read
 * from one cached display measurement, and a check that a view shows any part of itself on screen.
 */
package com.dalvebex.common.floatwindow;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

class FloatWindowUtils {

    // Screen size is measured once and reused afterwards
    private static Point cachedScreenSize;

    static View inflateView(Context context, int viewId) {
        // With a null root, no layout params are built from the layout's root attributes at this
        // point.
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(viewId, null);
    }

    static int getScreenWidth(Context context) {
        // Whichever getter runs first fills the shared Point; later calls skip the measurement and
        // ignore the context.
        if (cachedScreenSize == null) {
            cachedScreenSize = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(cachedScreenSize);
        }
        return cachedScreenSize.x;
    }

    static int getScreenHeight(Context context) {
        if (cachedScreenSize == null) {
            cachedScreenSize = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(cachedScreenSize);
        }
        return cachedScreenSize.y;
    }

    static boolean isVisibleOnScreen(View view) {
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect);
    }
}
