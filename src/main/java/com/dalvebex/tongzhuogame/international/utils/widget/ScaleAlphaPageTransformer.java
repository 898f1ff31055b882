/*
 * Shrinks and fades ViewPager pages as they move away from the center. The centered page is drawn
 * at full size and opacity, a page one full width away is drawn at SIDE_SCALE and SIDE_ALPHA, and
 * pages further out are hidden.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {

    private static final float SIDE_SCALE = 0.9f;
    private static final float SIDE_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pages out of range only get alpha 0; their scale stays at whatever it was last set to.
        if (position < -1) {
            // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0);

        } else if (position <= 0) {
            // [-1,0]
            page.setAlpha(interpolate(SIDE_ALPHA, position));
            float scale = interpolate(SIDE_SCALE, position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else if (position <= 1) {
            // (0,1]
            // Fade the page out.
            page.setAlpha(interpolate(SIDE_ALPHA, position));
            float scale = interpolate(SIDE_SCALE, position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);
        }
    }

    /**
     * Blends linearly from 1 at position 0 to side at a distance of 1; for side 0.9 and position
     * -0.5 it returns 0.9 + 0.1 * 0.5 = 0.95.
     */
    private float interpolate(float side, float position) {
        return side + (1 - side) * (1 - Math.abs(position));
    }
}
