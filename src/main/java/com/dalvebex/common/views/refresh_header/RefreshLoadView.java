/*
 * Draws a small loading indicator: two filled circles of radius PADDING sit on the vertical centre
 * line and swing in mirror image about the horizontal centre. One ValueAnimator drives the left
 * circle's x into currentX and the right circle is placed at width minus that x. Each repeat of
 * the animator flips reversed, which swaps which circle is painted on top. start() must run after
 * layout, because the swing range is taken from the view's width when the animator is first built.
 */
package com.dalvebex.common.views.refresh_header;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalvebex.common.utils.display.DensityUtils;

public class RefreshLoadView extends View {

    /**
     * Used as the circle radius and as the swing half-width; the minimum size set in init is two
     * radii tall and four radii wide.
     */
    private static final int PADDING = DensityUtils.dp2px(8);

    private Paint paint;
    /**
     * Stays -1 until the first animator update, so onDraw paints nothing before start() has run.
     */
    private int currentX = -1;
    /**
     * Toggled on every animator repeat and read only by onDraw to pick the painting order.
     */
    private boolean reversed;
    private ValueAnimator animator;

    public RefreshLoadView(Context context) {
        this(context, null);
    }

    public RefreshLoadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLoadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMinimumHeight(PADDING * 2);
        setMinimumWidth(PADDING * 4);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The range is fixed from the width at creation, so a later resize keeps the old range until
     * the view is detached and rebuilt. For example, a width of 100 px and a PADDING of 16 px give
     * 34 to 66, and the mirrored circle then moves from 66 to 34.
     */
    private void createAnimator() {
        int width = getWidth();
        animator = ValueAnimator.ofInt(width / 2 - PADDING, width / 2 + PADDING);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(400);
        // Each frame stores the new x and requests a redraw; onDraw does all the painting.
        animator.addUpdateListener(animation -> {
            currentX = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                reversed = !reversed;
            }
        });
    }

    public void start() {
        // Posted so it runs after layout, when getWidth() is no longer zero; the animator is built
        // once and reused on later calls.
        post(() -> {
            if (animator == null) {
                createAnimator();
            }
            animator.start();
        });
    }

    public void stop() {
        if (animator != null) {
            animator.end();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ending and dropping the listeners releases the animator's hold on this view; setting it
        // to null makes the next start() rebuild it with the width current at that time.
        if (animator != null) {
            animator.end();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The second circle's x is getWidth() - currentX, so at currentX 34 in a 100 px view it
        // sits at 66.
        if (currentX != -1) {
            int height = getHeight();
            // the circle drawn last lies on top; the order flips on every repeat
            if (reversed) {
                paint.setColor(Color.parseColor("#7000E4"));
                canvas.drawCircle(currentX, height / 2, PADDING, paint);
                int rX = getWidth() - currentX;
                paint.setColor(Color.parseColor("#FF36E0"));
                canvas.drawCircle(rX, height / 2, PADDING, paint);
            } else {
                int rX = getWidth() - currentX;
                paint.setColor(Color.parseColor("#FF36E0"));
                canvas.drawCircle(rX, height / 2, PADDING, paint);
                paint.setColor(Color.parseColor("#7000E4"));
                canvas.drawCircle(currentX, height / 2, PADDING, paint);
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Hiding the view ends a running animation, and a later start() has to be called to resume
        // it.
        if (visibility != View.VISIBLE && animator != null && animator.isRunning()) {
            stop();
        }
        super.setVisibility(visibility);
    }
}
