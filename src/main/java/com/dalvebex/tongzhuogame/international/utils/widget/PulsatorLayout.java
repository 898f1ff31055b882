/*
 * FrameLayout that draws growing, fading rings under its children. start() runs an endlessly
 * repeating 0-to-1 ValueAnimator whose updates store progress and redraw. onDraw turns progress
 * into RING_COUNT evenly spaced rings. stop(), and detaching from the window, cancel the animator.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Draws rings that grow from the centre to the edge and fade out, behind its children, while
 * started.
 */
public class PulsatorLayout extends FrameLayout {

    private static final int RING_COUNT = 3;
    private static final long DURATION_MS = 1500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public PulsatorLayout(Context context) {
        this(context, null);
    }

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this line no rings are drawn.
        setWillNotDraw(false);
        // The default colour's alpha is the starting opacity of every ring.
        paint.setColor(0x7AFFFFFF);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public boolean isStarted() {
        return animator != null && animator.isStarted();
    }

    public void start() {
        // Prevents a second animator being created while one is running.
        if (isStarted()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            // Cleared so isStarted() reports false and onDraw stops drawing rings. The invalidate
            // below removes the last frame.
            animator = null;
        }
        invalidate();
    }

    /**
     * Same as start.
     */
    public void startPulsing() {
        start();
    }

    /**
     * Same as stop.
     */
    public void stopPulsing() {
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isStarted()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        int alpha = Color.alpha(paint.getColor());
        for (int i = 0; i < RING_COUNT; i++) {
            // Rings are offset by 1/RING_COUNT of a cycle. At progress 0.5 the phases are 0.5,
            // 0.833 and 0.167.
            float phase = (progress + (float) i / RING_COUNT) % 1f;
            // A ring fades as it grows. With the default alpha of 122, phase 0.833 gives alpha 20
            // and a radius of 0.833 times maxRadius.
            paint.setAlpha((int) (alpha * (1f - phase)));
            canvas.drawCircle(cx, cy, maxRadius * phase, paint);
        }
        // Restores the colour's own alpha, because setAlpha above changed the shared paint.
        paint.setAlpha(alpha);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite animator so it does not keep running after the view leaves the
        // window.
        stop();
        super.onDetachedFromWindow();
    }
}
