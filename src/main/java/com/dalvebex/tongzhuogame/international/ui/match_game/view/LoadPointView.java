/*
 * Draws six white dots in a row and moves a bright spot along them, one step about every 167 ms in
 * a repeating one-second cycle. The two dots after the bright one are dimmer, and the rest are
 * dimmest. The animator rewrites the alphas array and requests a redraw, and onDraw reads that
 * array. The animation starts in the constructor, restarts on attach if stopped, and is cancelled
 * on detach.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class LoadPointView extends View {

    private static final int FULL_ALPHA = 255;

    private ValueAnimator animator;
    private Paint paint = new Paint();
    /**
     * One alpha per dot; all dots stay fully opaque until the first animation update.
     */
    private int[] alphas = new int[]{FULL_ALPHA, FULL_ALPHA, FULL_ALPHA, FULL_ALPHA, FULL_ALPHA, FULL_ALPHA};

    public LoadPointView(Context context) {
        this(context, null);
    }

    public LoadPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        startLoopAnimation();
    }

    private void startLoopAnimation() {
        // The values run from 0 to 6 inclusive; the modulo below folds 6 back to 0.
        animator = ValueAnimator.ofInt(0, alphas.length);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            int index = (int) animation.getAnimatedValue() % alphas.length;
            // The neighbours wrap around: index 5 gives index1 0 and index2 1, so the dimmer tail
            // continues at the first dots.
            int index1 = index + 1;
            if (index1 > alphas.length - 1) {
                index1 = 0;
            }

            int index2 = index1 + 1;
            if (index2 > alphas.length - 1) {
                index2 = 0;
            }

            for (int i = 0; i < alphas.length; i++) {
                if (index == i) {
                    alphas[i] = 255;
                } else if (index1 == i) {
                    alphas[i] = 220;
                } else if (index2 == i) {
                    alphas[i] = 170;
                } else {
                    alphas[i] = 140;
                }
            }

            postInvalidate();
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (null != animator && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != animator) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The width is split into 18 radii, with centers at 2r + 3r*i, so the first dot starts at
        // r and the last ends at 18r. Example: width 180 gives r = 10 and centers 20, 50, 80, 110,
        // 140, 170.
        final float radius = getWidth() / 18;
        final float deltaX = radius * 2;
        final float deltaY = getHeight() / 2;


        // Six dots, matching the length of alphas.
        for (int i = 0; i < 6; i++) {
            canvas.save();
            canvas.translate(deltaX + radius * 2 * i + radius * i, deltaY);
            paint.setAlpha(alphas[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }
}
