/*
 * Animates a ring that fills once over a configured duration. startProgress runs a linear animator
 * whose value climbs toward duration, each update stores that value and redraws, and onDraw sweeps
 * the progress arc over the track circle in proportion. The shared state field gates drawing, so
 * the ring shows only while an animation runs; when the animator ends, the view returns to Idle,
 * redraws blank and invokes the stored callback. Detaching from the window cancels and drops the
 * animator, after which start and stop do nothing.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.dalvebex.tongzhuogame.international.R;

import rx.functions.Action0;

public class CircleProgressView extends View {

    /*动画进度条的状态*/
    public enum ProgressState {
        Idle, // 无动画
        Progress // 动画进行中
    }

    private int duration = 5000;
    private int trackColor;
    private int progressColor;
    private int strokeWidth;
    private Paint paint = new Paint();

    private int animatedValue;
    private ValueAnimator animator;
    private ProgressState state = ProgressState.Idle;
    private RectF arcRect;
    private Action0 callback;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by styleable index, with defaults of 5000 ms, blue progress, gray
        // track and a 4 px stroke; recycle in finally releases the TypedArray even if a read
        // fails.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressView, 0, 0);
        try {
            duration = typedArray.getInteger(0, 5000);
            progressColor = typedArray.getColor(2, Color.BLUE);
            trackColor = typedArray.getColor(1, Color.GRAY);
            strokeWidth = typedArray.getDimensionPixelSize(3, 4);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
        initAnimator();
    }

    private void initAnimator() {
        paint.setColor(trackColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // With a single value, the animator runs from 0 to duration over duration milliseconds, so
        // animatedValue tracks elapsed milliseconds.
        animator = ValueAnimator.ofInt(duration);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(anim -> {
            animatedValue = (int) anim.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling a running animator also delivers onAnimationEnd, so stopProgress and
                // detaching from the window reach this code and run the callback too.
                state = ProgressState.Idle;
                invalidate();
                if (callback != null)
                    callback.call();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    /**
     * 开始启动动画
     */
    public void startProgress(Action0 callback) {
        if (animator != null) {
            // Only the latest callback is kept; each start replaces the previous one.
            this.callback = callback;
            state = ProgressState.Progress;
            animator.start();
        }

    }

    public void stopProgress() {
        if (animator != null) {
            state = ProgressState.Idle;
            animator.cancel();
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            // Nulling the animator turns later startProgress and stopProgress calls into no-ops,
            // since both check for null.
            animator = null;
            callback = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == ProgressState.Progress) {
            int center = getWidth() / 2;
            int radius = center - strokeWidth / 2;

            paint.setColor(trackColor);

            canvas.drawCircle(center, center, radius, paint);

            // Translating to the centre lets arcRect be laid out symmetrically around the origin.
            canvas.translate(center, center);

            paint.setColor(progressColor);
            // Integer arithmetic truncates before widening: with duration 5000 and animatedValue
            // 1250, 450000 / 5000 gives 90 degrees, a quarter ring.
            float angle = 360 * animatedValue / duration;
            if (arcRect == null) {
                arcRect = new RectF(-radius, -radius, radius, radius);
            } else {
                arcRect.set(-radius, -radius, radius, radius);
            }
            canvas.drawArc(arcRect, -90, angle, false, paint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 是View的宽度和高度一样相等
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
