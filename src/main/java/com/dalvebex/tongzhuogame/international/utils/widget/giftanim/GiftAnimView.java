/*
 * Flies a gift image from its left or right slot toward the screen center along a quadratic Bezier
 * curve, fading it in and doubling its size over one second. onLayout records each image's
 * laid-out rest point, which both the curve start and the later reset use, so an animation should
 * start only after layout. When a flight ends, a one-second Rx timer on the main thread puts the
 * image back at alpha 0, scale 1, at its rest point. Starting a new flight on the same side
 * cancels a pending timer, so it cannot hide the new run mid-flight.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.giftanim;


import com.dalvebex.tongzhuogame.international.ui.chat.adapters.AnimatorEndListener;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GiftAnimView extends FrameLayout {

    private SimpleDraweeView leftGift;
    private SimpleDraweeView rightGift;

    private float leftX;
    private float leftY;
    private float rightX;
    private float rightY;

    private int centerX;
    private int centerY;

    /**
     * Subtracted from the center coordinates so the image's top-left lands halfSize up and left of
     * the screen center.
     */
    private int halfSize;

    private Subscription leftResetSubscription;
    private Subscription rightResetSubscription;

    public GiftAnimView(Context context) {
        this(context, null);
    }

    public GiftAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.gift_anim_view, this, true);
        leftGift = (SimpleDraweeView) findViewById(R.id.mLeftGift);
        rightGift = (SimpleDraweeView) findViewById(R.id.mRightGift);
        // Screen size is used, yet setX and setY work in this view's own coordinates, so the end
        // point matches the screen center only when this view starts at the screen's top-left.
        centerX = DensityUtils.getScreenWidth(context) / 2;
        centerY = DensityUtils.getScreenHeight(context) / 2;
        // Example: with halfSize 150 px on a 1080 x 1920 screen, the curve's end point is (540 -
        // 150, 960 - 150) = (390, 810).
        halfSize = DensityUtils.dp2px(50);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Rest positions are re-read on every layout. getLeft and getTop ignore the translation set
        // by setX, so a layout pass during an animation keeps the laid-out rest point.
        super.onLayout(changed, left, top, right, bottom);
        leftX = leftGift.getLeft();
        leftY = leftGift.getTop();
        rightX = rightGift.getLeft();
        rightY = rightGift.getTop();
    }

    public void setGiftUrl(String url) {
        leftGift.setImageURI(Uri.parse(url));
        rightGift.setImageURI(Uri.parse(url));
    }

    public void animateLeftGift() {
        // Cancels a reset still pending from the previous flight; otherwise it would fire during
        // this animation and snap the image back to its rest point.
        if (leftResetSubscription != null) {
            leftResetSubscription.unsubscribe();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            float value = (float) valueAnimator1.getAnimatedValue();
            leftGift.setAlpha(value);
            float curveFactor = 400;
            // The control point is fixed at (400, 150) in pixels, not relative to the start.
            // Example: start (0, 1000), end (390, 810), t = 0.5 gives x = 0.25*0 + 0.5*400 +
            // 0.25*390 = 297.5 and y = 0.25*1000 + 0.5*150 + 0.25*810 = 527.5.
            PointF pointF = quadraticBezier(value, new PointF(leftX, leftY), new PointF(curveFactor, 150), new PointF(centerX - halfSize, centerY - halfSize));
            leftGift.setX(pointF.x);
            leftGift.setY(pointF.y);
            leftGift.setScaleType(ImageView.ScaleType.CENTER);
            // Scale goes from 1 at t = 0 to 2 at t = 1; with the default center pivot the image
            // grows around its middle.
            leftGift.setScaleX(1 + 1 * value);
            leftGift.setScaleY(1 + 1 * value);
        });
        valueAnimator.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The reset timer is kept so that a new animation starting within this second
                // cancels it.
                leftResetSubscription = Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> resetLeftGift(), RxUtils.IgnoreErrorProcessor);
            }
        });
        valueAnimator.start();
    }

    private void resetLeftGift() {
        leftGift.setAlpha(0);
        leftGift.setScaleType(ImageView.ScaleType.CENTER);
        leftGift.setScaleX(1);
        leftGift.setScaleY(1);
        // Restoring the stored layout position cancels the translation the flight applied, since
        // leftX and leftY came from getLeft and getTop.
        leftGift.setX(leftX);
        leftGift.setY(leftY);
    }


    public void animateRightGift() {
        if (rightResetSubscription != null) {
            rightResetSubscription.unsubscribe();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            float value = (float) valueAnimator1.getAnimatedValue();
            rightGift.setAlpha(value);
            // The right side differs from the left only in this control x of 600 instead of 400.
            float curveFactor = 600;
            PointF pointF = quadraticBezier(value, new PointF(rightX, rightY), new PointF(curveFactor, 150), new PointF(centerX - halfSize, centerY - halfSize));
            rightGift.setX(pointF.x);
            rightGift.setY(pointF.y);
            rightGift.setScaleType(ImageView.ScaleType.CENTER);
            rightGift.setScaleX(1 + 1 * value);
            rightGift.setScaleY(1 + 1 * value);
        });
        valueAnimator.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Same one-second deferred reset as the left side, held in its own field so the
                // two sides cancel independently.
                rightResetSubscription = Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> resetRightGift(), RxUtils.IgnoreErrorProcessor);
            }
        });
        valueAnimator.start();
    }

    private void resetRightGift() {
        rightGift.setAlpha(0);
        rightGift.setScaleType(ImageView.ScaleType.CENTER);
        rightGift.setScaleX(1);
        rightGift.setScaleY(1);
        rightGift.setX(rightX);
        rightGift.setY(rightY);
    }

    /**
     * Calculate the point on the quadratic Bezier curve for the given parameter t.
     *
     * @param t  progress
     * @param p0 start point
     * @param p1 control point
     * @param p2 end point
     * @return value of QuadraticBezierCurve
     */
    private PointF quadraticBezier(float t, PointF p0, PointF p1, PointF p2) {
        // At t = 0 the result is p0 and at t = 1 it is p2; p1 bends the path without being passed
        // through. A new PointF is made per call, so one per animation frame.
        PointF result = new PointF();
        float oneMinusT = 1 - t;
        result.x = oneMinusT * oneMinusT * p0.x + 2 * oneMinusT * t * p1.x + t * t * p2.x;
        result.y = oneMinusT * oneMinusT * p0.y + 2 * oneMinusT * t * p1.y + t * t * p2.y;
        return result;
    }
}
