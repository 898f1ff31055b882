/*
 * Draws three overlapping wave lines that scroll sideways while the view is visible. A
 * ValueAnimator sweeps an offset through one wave period each second and redraws the view.
 * onMeasure derives the period and height from the view size and rebuilds the animator, and
 * setVisibility starts or stops it. setAmplitude scales the wave height, moving one step per call
 * toward its target.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.voice;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dalvebex.tongzhuogame.international.R;

import com.dalvebex.tongzhuogame.international.R;

public class VoiceRippleView extends View {

    private static final int MIN_AMPLITUDE = 2; //2~8
    static final int MAX_AMPLITUDE = 8;

    private int amplitude = MAX_AMPLITUDE;

    private Paint paint;
    private Path wavePath;
    private ValueAnimator animator;

    private int measuredWidth;
    private int measuredHeight;
    private int waveWidth;
    private int waveHeight;
    private int offsetX;

    public VoiceRippleView(Context context) {
        this(context, null, 0);
    }

    public VoiceRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int defaultColor = getResources().getColor(R.color.tz_theme);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VoiceRippleView);
            defaultColor = ta.getColor(0, defaultColor);
            ta.recycle();
        }
        initPaint(defaultColor);
    }

    private void initPaint(int color) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        wavePath = new Path();
    }

    private void initAnimator() {
        // Sweeping exactly one wavelength makes the jump back to 0 line up with the pattern, so
        // the loop looks continuous.
        animator = ValueAnimator.ofInt(0, waveWidth);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            offsetX = (Integer) animation.getAnimatedValue();
            invalidate();
        });
    }

    /**
     * Each loop pass appends an upward and a downward quadratic hump, each waveHalfWidth wide, so
     * one pass spans one waveWidth. The loop starts a period left of the view and ends a period
     * right of it, so the shifted path still covers the view. Peak height is waveHeight *
     * amplitude / 8 in integer math, divided by factor cubed: with waveHeight 40 and amplitude 5
     * that gives 25, and factor 1.35 cuts it to about 10.
     */
    private void drawWave(Canvas canvas, float factor, int alpha) {
        wavePath.reset();
        int waveHalfWidth = waveWidth / 2;
        // The factor also shifts where each line starts, which puts the three lines out of phase.
        wavePath.moveTo(-waveWidth * factor + offsetX, measuredHeight / 2);
        for (int i = -waveWidth; i <= getWidth() + waveWidth; i += waveWidth) {
            wavePath.rQuadTo(waveHalfWidth / 2,
                    (float) (-waveHeight * amplitude / MAX_AMPLITUDE / Math.pow(factor, 3)),
                    waveHalfWidth,
                    0);
            wavePath.rQuadTo(waveHalfWidth / 2,
                    (float) (waveHeight * amplitude / MAX_AMPLITUDE / Math.pow(factor, 3)),
                    waveHalfWidth,
                    0);
        }
        paint.setAlpha(alpha);
        canvas.drawPath(wavePath, paint);
    }

    private void startAnimation() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator is dropped on detach and rebuilt by the next onMeasure.
        stopAnimation();
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWave(canvas, 1f, 255);
        drawWave(canvas, 1.15f, 200);
        drawWave(canvas, 1.35f, 150);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        // For example, a 300 by 40 view gives a 200 px wavelength and a 38 px maximum height.
        waveWidth = measuredWidth * 2 / 3;
        waveHeight = measuredHeight - 2;
        // The animator's end value depends on waveWidth, so it is rebuilt on every measure and
        // restarted only when the view is visible and attached.
        stopAnimation();
        initAnimator();
        if (getVisibility() == View.VISIBLE && getWindowToken() != null) {
            startAnimation();
        }
    }

    public void setAmplitude(int amplitude) {
        if (amplitude < MIN_AMPLITUDE) {
            amplitude = MIN_AMPLITUDE;
        }
        if (amplitude > MAX_AMPLITUDE) {
            amplitude = MAX_AMPLITUDE;
        }
        // After clamping to 2..8, the value moves at most one step per call unless the target is
        // within one. From 8 toward 3 it becomes 7; from 4 toward 5 it becomes 5.
        if (this.amplitude - amplitude > 1) {
            this.amplitude -= 1;
        } else if (amplitude - this.amplitude > 1) {
            this.amplitude += 1;
        } else {
            this.amplitude = amplitude;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Before the first measure there is no animator, so a VISIBLE call does nothing here and
        // onMeasure starts the animation instead.
        if (visibility == View.VISIBLE){
            startAnimation();
        } else {
            stopAnimation();
        }
        super.setVisibility(visibility);
    }
}
