/*
 * Builds a Bundle of launch options that animates the new activity scaling up from zero size at
 * the center of the given view.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

public final class ActivityOptionsHelper {

    private ActivityOptionsHelper() {
    }

    public static Bundle makeScaleUpOptions(View v) {
        return ActivityOptionsCompat.makeScaleUpAnimation(v, v.getWidth() / 2, v.getHeight() / 2, 0, 0).toBundle();
    }
}
