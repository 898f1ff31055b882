/*
 * Shows a short toast that uses a custom layout and text from a string resource, placed at the
 * screen centre and raised 100dp by the negative y offset.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

final class ToastHelper {

    private ToastHelper() {
    }

    static void showCenterToast(Context c, int resId) {
        View view = LayoutInflater.from(c).inflate(R.layout.ui_center_toast, null);
        ((TextView) view.findViewById(R.id.mToast)).setText(resId);
        Toast toast = new Toast(c);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        // setGravity takes its offsets in pixels, so the 100dp offset is converted first.
        toast.setGravity(Gravity.CENTER, 0, -DensityUtils.dpToPx(100));
        toast.show();
    }
}
