/*
 * Helpers that build or start short rotation, fade and bounce-scale animations on views. The
 * Animation-based methods only change how a view is drawn while they play. The
 * ViewPropertyAnimator-based methods change the view's real alpha or scale.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.RotateAnimation;

public final class ViewAnimations {

    private ViewAnimations() {}

    /**
     * Pivot values are fractions of the view's own size, e.g. 0.5f and 0.5f rotate about its
     * center. A repeat count of 0 plays once.
     */
    public static Animation createRotateAnimation(float fromDegrees, float toDegrees, int durationMillis, float pivotX, float pivotY, int repeatCount) {
        RotateAnimation rotateAnimation = new RotateAnimation(
                fromDegrees,
                toDegrees,
                Animation.RELATIVE_TO_SELF,
                pivotX,
                Animation.RELATIVE_TO_SELF,
                pivotY);
        rotateAnimation.setDuration(durationMillis);
        rotateAnimation.setRepeatCount(repeatCount);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // With fill-after off, the view is drawn at its original angle again once the animation
        // ends.
        rotateAnimation.setFillAfter(false);
        return rotateAnimation;
    }

    /**
     * Dims the view to 30% during playback. Since the alpha property is never changed, the view is
     * drawn at its own alpha again afterwards.
     */
    public static void fadeOutBlink(View target, int durationMs) {
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.3f);
        fadeOut.setDuration(durationMs);
        target.startAnimation(fadeOut);
    }

    public static void fadeInPulse(View target, int durationMs) {
        // Setting the real alpha to 0.3 first makes every run start from that value.
        target.setAlpha(0.3f);
        target.animate()
                .alpha(1.0f)
                .setDuration(durationMs)
                .start();
    }

    public static void fadeOut(View target, int durationMs) {
        target.animate()
                .alpha(0.0f)
                .setDuration(durationMs)
                .start();
    }

    public static void bounceScaleIn(View target, int durationMs) {
        // Starting both scales at 0 makes the view grow from nothing about its pivot, with the
        // bounce interpolator overshooting at the end.
        target.setScaleX(0.0f);
        target.setScaleY(0.0f);
        target.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(durationMs)
                .setInterpolator(new BounceInterpolator())
                .start();
    }

    public static void fadeIn(View target, int durationMs) {
        AlphaAnimation fadeIn = new AlphaAnimation(0.3f, 1.0f);
        fadeIn.setDuration(durationMs);
        target.startAnimation(fadeIn);
    }
}
