/*
 * Draws a burst of small coloured dots that fly out from the middle of a RelativeLayout and shrink
 * away. The constructor reads the dot count and a cycle length from XML attributes and adds that
 * many dot views, all stacked at the centre. startDiffusion then runs a repeating value animator
 * whose frames pick a dot index and start a move-and-scale animation on that dot. onDraw records
 * the layout's centre, which sets how far the dots travel, and detaching from the window stops the
 * repeating animator.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dalvebex.tongzhuogame.international.R;

import com.dalvebex.common.utils.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 球体 发散动画
 */

public class DiffusionBallView extends RelativeLayout {

    /**
     * Each dot is a 20 dp square view, and its circle fills that square.
     */
    private int ballSize = DensityUtils.dp2px(20);

    private int ballCount;
    private int duration;
    private ValueAnimator animator;
    private List<Ball> balls;
    private int centerX;
    private int centerY;

    public DiffusionBallView(Context context) {
        this(context, null);
    }

    public DiffusionBallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiffusionBallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // onDraw records the centre the balls spread from; a layout without a background skips
        // onDraw unless told it draws.
        setWillNotDraw(false);
        // Without attributes, ballCount and duration stay 0, so isDisabled() is true: no balls are
        // added and startDiffusion does nothing.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DiffusionBallView);
            // When attributes are given but these two are unset, the defaults are 60 dots and 1150
            // ms. Index 0 is the count and index 1 is the duration within
            // R.styleable.DiffusionBallView.
            ballCount = a.getInt(0, 60);
            duration = a.getInt(1, 1150);
            a.recycle();
        }

        createBalls();
    }

    private void createBalls() {
        if (isDisabled()) {
            return;
        }
        LayoutParams ballParas = new LayoutParams(ballSize, ballSize);

        // All dots share one params object and sit at the centre, so the translations below move
        // them outward from the middle.
        ballParas.addRule(RelativeLayout.CENTER_IN_PARENT);
        balls = new ArrayList<>();
        for (int i = 0; i < ballCount; i++) {
            Ball ball = new Ball(getContext());
            addView(ball, ballParas);
            balls.add(ball);
        }
    }

    /**
     * Returns a factor in (-1, 1). Draws in [0.25, 0.75] stay positive and all others are negated:
     * 0.5 gives 0.5, 0.9 gives -0.9 and 0.1 gives -0.1. So the largest moves always go left or up.
     */
    private float randomOffset() {
        double rd = Math.random();
        if (rd > 0.75 || rd < 0.25) {
            return -(float) rd;
        } else {
            return (float) rd;
        }

    }

    private void startBallAnimator() {
        // One pass sweeps the indices from 0 to ballCount - 1 over duration ms, and it repeats
        // without end until the view is detached.
        animator = ValueAnimator.ofInt(0, ballCount - 1);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // The update listener fires once per animation frame, not once per index. An index can
        // therefore be skipped, or can start its dot again on a later frame, and each start
        // creates a new AnimatorSet.
        animator.addUpdateListener(animation -> {
            int curCount = (int) animation.getAnimatedValue();
            if (curCount < ballCount) {
                createBallAnimator(balls.get(curCount)).start();
            }
        });
        animator.setDuration(duration);
        animator.start();
    }

    public void startDiffusion() {
        if (!isDisabled()) {
            startBallAnimator();
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        // Listeners are removed before cancel so no further ball animation starts. Nulling the
        // field lets startDiffusion build a new animator.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // These stay 0 until the first draw, so dots started before then only scale in place. For
        // example, a 400 x 300 view gives a reach of 200 x 150 px.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
    }

    class Ball extends View {

        private Paint paint;

        public Ball(Context context) {
            this(context, null);
        }

        public Ball(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public Ball(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(randomColor());
        }

        /**
         * The colour is opaque, and each channel is picked from 0 to 254.
         */
        private int randomColor() {
            return Color.argb(
                    255,
                    (int) (Math.random() * 255),
                    (int) (Math.random() * 255),
                    (int) (Math.random() * 255));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int center = getWidth() / 2;
            // The radius is half the width, so the circle touches all four sides of the square dot
            // view.
            canvas.drawCircle(center, center, center, paint);
        }
    }

    private AnimatorSet createBallAnimator(View view) {
        // The movement ends at the half width or half height times the random factor, for example
        // 200 * -0.9 = -180 px to the left.
        ObjectAnimator translateBallX = ObjectAnimator.ofFloat(view, "translationX", 0f, centerX * randomOffset());
        ObjectAnimator translateBallY = ObjectAnimator.ofFloat(view, "translationY", 0f, centerY * randomOffset());
        ObjectAnimator fadeOutBallX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1.0f, 0f);
        ObjectAnimator fadeOutBallY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1.0f, 0f);
        AnimatorSet animSet = new AnimatorSet();
        // Each dot animates for a fixed 1100 ms, whatever the duration attribute is. Scale goes
        // from 0 to 1 and back to 0, so each dot grows and then vanishes while it moves.
        animSet.setDuration(1100);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.playTogether(translateBallX, translateBallY, fadeOutBallX, fadeOutBallY);

        return animSet;
    }

    public boolean isDisabled() {
        return ballCount == 0 || duration == 0;
    }
}
