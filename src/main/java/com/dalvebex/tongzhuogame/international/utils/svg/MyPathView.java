/*
 * Draws part of a rounded outline as a stroke and animates how much of it is shown. onSizeChanged
 * rebuilds the outline and loads it into a PathMeasure. onDraw cuts the first percentage of its
 * length into a second path and strokes it. The AnimatorBuilder drives setPercentage from 1 to 0
 * through an ObjectAnimator on the "percentage" property.
 */
package com.dalvebex.tongzhuogame.international.utils.svg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import com.dalvebex.common.utils.display.DensityUtils;

/**
 * Draws a stroke along its rounded outline, of which only a share (percentage, 0..1) is shown;
 * the revert animator takes the share from the whole outline down to nothing, as a countdown.
 */
public class MyPathView extends View {

    /** Told when the revert animation has run to its end. */
    public interface AnimationEndListener {
        void onAnimationEnd();
    }

    /**
     * A stroke style with a round cap, so the moving end of the shown part is rounded.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outline = new Path();
    private final Path shown = new Path();
    /**
     * Holds the outline set in onSizeChanged. Until the first size change it has no path, so
     * onDraw draws nothing.
     */
    private final PathMeasure measure = new PathMeasure();
    /**
     * The share of the outline's length that is drawn. The animator moves it from 1 (the whole
     * outline) to 0 (nothing).
     */
    private float percentage = 1f;

    public MyPathView(Context context) {
        this(context, null);
    }

    public MyPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(3));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
    }

    /**
     * Shows the whole outline, ready for the revert animation.
     */
    public void prepare() {
        setPercentage(1f);
    }

    /**
     * The ObjectAnimator calls this setter on every frame for the "percentage" property. Renaming
     * it breaks the animation.
     */
    public void setPercentage(float percentage) {
        this.percentage = percentage;
        invalidate();
    }

    public float getPercentage() {
        return percentage;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insets the bounds by half the stroke width so the stroke stays inside the view and is
        // not clipped at the edges.
        float inset = paint.getStrokeWidth() / 2;
        RectF bounds = new RectF(inset, inset, w - inset, h - inset);
        // A corner radius of half the shorter side makes the short ends fully round. A 300x100
        // view with a 6 px stroke has 294x94 bounds and a radius of 47.
        float radius = Math.min(bounds.width(), bounds.height()) / 2;
        outline.reset();
        outline.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The true argument closes the contour, so the measured length includes the segment back
        // to the start.
        measure.setPath(outline, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        shown.reset();
        // Example: with an outline 800 px long and percentage 0.25, the first 200 px from the
        // path's start are copied into shown.
        measure.getSegment(0, measure.getLength() * percentage, shown, true);
        canvas.drawPath(shown, paint);
    }

    public AnimatorBuilder getPathRevertAnimator() {
        return new AnimatorBuilder(this);
    }

    /**
     * Builds the animation of the shown share from 1 to 0.
     */
    public static class AnimatorBuilder {
        private final ObjectAnimator animator;

        AnimatorBuilder(MyPathView view) {
            animator = ObjectAnimator.ofFloat(view, "percentage", 1f, 0f);
        }

        public AnimatorBuilder duration(long duration) {
            animator.setDuration(duration);
            return this;
        }

        public AnimatorBuilder interpolator(Interpolator interpolator) {
            animator.setInterpolator(interpolator);
            return this;
        }

        /**
         * The wrapper runs on any end, including after cancel(). Calling listener() twice adds two
         * wrappers.
         */
        public AnimatorBuilder listener(final AnimationEndListener listener) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd();
                }
            });
            return this;
        }

        public void start() {
            animator.start();
        }
    }
}
