/*
 * Shows a fading, growing icon at each touch point inside a RelativeLayout. onTouchEvent spawns a
 * ripple on the down event and on every move event, and calls the click listener only on down.
 * spawnRipple adds a 40 dp ImageView with one of two random icons centred on the touch, runs
 * createRippleAnimation on it and removes the view when the animation ends.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

import java.util.Random;

import rx.functions.Action0;

public class RippleView extends RelativeLayout {

    private Random rand = new Random();

    private int[] rippleIconIds = new int[2];

    private int rippleWidth, rippleHeight;

    private Action0 clickListener;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rippleIconIds[0] = R.drawable.ic_like_me_pink;
        rippleIconIds[1] = R.drawable.ic_like_me_yellow;

        rippleWidth = DensityUtils.dp(40);
        rippleHeight = DensityUtils.dp(40);
    }

    /**
     * Over 1000 ms the icon fades from opaque to clear while scaling from 1x to 2x about its own
     * centre; the set shares one linear interpolator.
     */
    private AnimationSet createRippleAnimation(final ImageView image) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new LinearInterpolator());
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(1000);
        ScaleAnimation scale = new ScaleAnimation(1, 2, 1, 2,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(1000);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(scale);
        image.setAnimation(animationSet);
        return animationSet;
    }

    private void spawnRipple(float x, float y) {
        final ImageView ripple = new ImageView(getContext());
        ripple.setImageResource(rippleIconIds[rand.nextInt(2)]);
        LayoutParams lp = new LayoutParams(rippleWidth, rippleHeight);
        ripple.setLayoutParams(lp);

        // Margins put the view's centre on the touch point: a touch at x 100 with a 120 pixel
        // ripple gives a left margin of 40.
        lp.setMargins((int) x - rippleWidth / 2, (int) y - rippleHeight / 2, 0, 0);
        ripple.setLayoutParams(lp);
        addView(ripple);
        AnimationSet animationSet = createRippleAnimation(ripple);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted so the view leaves the layout after the animation callback returns rather
                // than during it.
                ripple.post(() -> removeView(ripple));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animationSet.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (clickListener != null) {
                clickListener.call();
            }
            spawnRipple(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            spawnRipple(event.getX(), event.getY());
        }
        // Returning true for every action keeps this view the touch target, so the move events
        // that spawn ripples keep arriving.
        return true;
    }

    public void setClickListener(Action0 clickListener) {
        this.clickListener = clickListener;
    }
}
