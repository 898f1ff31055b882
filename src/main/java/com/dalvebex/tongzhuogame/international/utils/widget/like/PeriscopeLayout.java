/*
 * Each addLike call adds a heart ImageView and runs its own 2.5 s animator. The animator moves the
 * heart along a cubic Bézier curve from the bottom centre to the top edge, grows it, fades it, and
 * removes it from the layout when it ends. The end x and the control points are drawn at random
 * for each heart, so hearts shown at the same time spread apart. Calls made before the layout has
 * a size are dropped.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvebex.common.utils.display.DensityUtils;

import java.util.Random;

/**
 * Hearts that rise from the bottom centre along a random curve and fade out, one per like. The
 * user's own likes are red, others' take a random colour.
 */
public class PeriscopeLayout extends FrameLayout {

    /**
     * Colours for other users' hearts; the user's own hearts use a fixed red instead.
     */
    private static final int[] COLORS = {0xFFFF6F91, 0xFFFFC75F, 0xFF845EC2, 0xFF00C9A7, 0xFF4D8076};
    private static final long DURATION_MS = 2500;

    private final Random random = new Random();
    private final int heartSize = DensityUtils.dp2px(28);

    public PeriscopeLayout(Context context) {
        this(context, null);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLike(boolean self) {
        // Before the first layout the width and height are 0 and no path can be worked out, so the
        // like is ignored rather than queued.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        final ImageView heart = new ImageView(getContext());
        heart.setImageDrawable(heart(self ? 0xFFFF2D55 : COLORS[random.nextInt(COLORS.length)]));
        addView(heart, new LayoutParams(heartSize, heartSize));

        final float startX = (getWidth() - heartSize) / 2f;
        final float startY = getHeight() - heartSize;
        // Every x lies in 0..width-heartSize so the heart stays inside the layout. With width 400
        // and heartSize 80, the start x is 160 and the others fall in 0..320.
        final float endX = random.nextFloat() * (getWidth() - heartSize);
        final float c1x = random.nextFloat() * (getWidth() - heartSize);
        final float c2x = random.nextFloat() * (getWidth() - heartSize);
        // The first y control point lies between half of startY and all of it, the second between
        // 0 and half, so the curve bends through the lower part and then the upper part of the
        // layout.
        final float c1y = startY * (0.5f + random.nextFloat() * 0.5f);
        final float c2y = startY * random.nextFloat() * 0.5f;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            float u = 1 - t;
            // Cubic Bézier u³P0 + 3u²tP1 + 3ut²P2 + t³P3. The y formula drops the last term
            // because the end y is 0, the top edge. t comes from the interpolator, so the motion
            // eases in and out.
            heart.setX(u * u * u * startX + 3 * u * u * t * c1x + 3 * u * t * t * c2x + t * t * t * endX);
            heart.setY(u * u * u * startY + 3 * u * u * t * c1y + 3 * u * t * t * c2y);
            // Scale runs from 0.4 at t = 0 to full size at t = 0.2 (0.4 + 0.2 × 3 = 1) and stays
            // there, while alpha falls linearly from 1 to 0.
            float grow = Math.min(1f, 0.4f + t * 3);
            heart.setScaleX(grow);
            heart.setScaleY(grow);
            heart.setAlpha(u);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view at the end keeps finished hearts from piling up as children.
                removeView(heart);
            }
        });
        animator.start();
    }

    /**
     * Traces a heart outline in a 100 × 100 box. PathShape scales it to the drawable's bounds, and
     * the intrinsic size of heartSize matches the layout params the heart view gets.
     */
    private ShapeDrawable heart(int color) {
        Path path = new Path();
        path.moveTo(50, 90);
        path.cubicTo(10, 60, 0, 35, 15, 18);
        path.cubicTo(30, 2, 48, 10, 50, 25);
        path.cubicTo(52, 10, 70, 2, 85, 18);
        path.cubicTo(100, 35, 90, 60, 50, 90);
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 100, 100));
        drawable.getPaint().setColor(color);
        drawable.setIntrinsicWidth(heartSize);
        drawable.setIntrinsicHeight(heartSize);
        return drawable;
    }
}
