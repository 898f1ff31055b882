/*
 * Fan-out action menu: the rotate button toggles three item buttons that travel along an
 * elliptical arc over a dimming overlay. Clicking an item reports ITEM_VIDEO, ITEM_PIC or
 * ITEM_SUPER to the listener from setAction and then collapses the menu, and touching the overlay
 * also collapses it. Expanding starts one AnimatorSet per button and stores each in animators.
 * Collapsing reverses those sets on API 26+ or plays return arcs on older versions, then clears
 * the list. The rotate button's selected state and the ExposureHelper flag record whether the menu
 * is open.
 */
package com.dalvebex.tongzhuogame.international.utils.bottombar;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.ExposureHelper;

import java.util.ArrayList;

import rx.functions.Action1;

public class RotateMenu extends RelativeLayout {


    public static final int ITEM_VIDEO = 1;

    public static final int ITEM_PIC = 2;

    public static final int ITEM_SUPER = 3;

    ImageView videoButton;

    ImageView picButton;

    ImageView superButton;

    ImageView rotateButton;

    View rootView;

    PathMeasure pathMeasure;

    /**
     * Scratch buffer shared by every arc update listener; it is filled by getPosTan and read
     * immediately afterwards.
     */
    float[] position = new float[2];

    private Action1<Integer> actionListener;

    /**
     * Holds the sets started since the last collapse; collapseMenu empties it.
     */
    private ArrayList<AnimatorSet> animators = new ArrayList<>();

    public RotateMenu(Context context) {
        this(context, null);
    }

    public RotateMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_rotate_menu, this);
        initViews(root);
    }

    private void initViews(View root) {
        rotateButton = root.findViewById(R.id.mIvMenuRotate);
        ExposureHelper.getInstance().setImageView(rotateButton);
        videoButton = root.findViewById(R.id.mIvMenuVideo);
        picButton = root.findViewById(R.id.mIvMenuPic);
        superButton = root.findViewById(R.id.mIvMenuSuper);
        rootView = root.findViewById(R.id.view);
        // Each item reports its id first and collapses second, so the listener runs while the menu
        // is still open.
        videoButton.setOnClickListener(v -> {
            onItemSelected(ITEM_VIDEO);
            collapseMenu(root);
        });
        picButton.setOnClickListener(v -> {
            onItemSelected(ITEM_PIC);
            collapseMenu(root);
        });
        superButton.setOnClickListener(v -> {
            onItemSelected(ITEM_SUPER);
            collapseMenu(root);
        });
        rotateButton.setOnClickListener(v -> {
            // The rotate button's selected flag, set through setButtonsVisibility, serves as the
            // open/closed state.
            if (rotateButton.isSelected()) {
                collapseMenu(root);
            } else {
                expandMenu(root);
            }
        });

        rootView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    collapseMenu(root);
                }
                // Returning true consumes every touch on the overlay, so views beneath it receive
                // none while the menu is open.
                return true;
            }
        });

    }

    public ImageView getRotateMenu() {
        return rotateButton;
    }

    public void setAction(Action1<Integer> listener) {
        this.actionListener = listener;
    }

    /**
     * 收起菜单的动画
     */
    private void collapseMenu(View root) {
        // AnimatorSet.reverse exists only from API 26. Older versions instead play new arcs that
        // all end at 90°; for example, superButton goes from 0° with a sweep of −270°.
        rootView.setVisibility(GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (AnimatorSet animatorSet : animators) {
                animatorSet.reverse();
            }
        } else {
            animateButtonAlongArc(superButton, 0, -270);
            animateButtonAlongArc(picButton, 270, -180);
            animateButtonAlongArc(videoButton, 180, -90);
        }
        // Cleared on both branches, so the return sets created for older versions are not kept
        // either.
        animators.clear();

        root.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The context must be an Activity, otherwise this cast throws. Buttons are hidden
                // after 300ms to match the animation length; 8 is the value of View.GONE.
                Activity activity = (Activity) getContext();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setButtonsVisibility(8, false);
                        }
                    });
                }
            }
        }, 300);
        ExposureHelper.getInstance().setExposed(false);
    }

    public void onItemSelected(int position) {
        if (actionListener != null) {
            actionListener.call(position);
        }
    }

    public boolean isMenuVisible() {
        return (rootView.getVisibility() == VISIBLE);
    }

    /**
     * Buttons become visible at once at their current positions, and their arcs start 100ms later.
     * Only then is the animators list filled.
     */
    public void expandMenu(View root) {
        root.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = (Activity) getContext();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Android arc angles run clockwise from 3 o'clock. Every button starts at
                        // 90°, the bottom of the oval, and ends at 180°, 270° and 360°, which are
                        // the left, top and right points.
                        animateButtonAlongArc(videoButton, 90, 90);
                        animateButtonAlongArc(picButton, 90, 180);
                        animateButtonAlongArc(superButton, 90, 270);
                    }
                });
            }
        }, 100);
        setButtonsVisibility(View.VISIBLE, true);
        rootView.setVisibility(VISIBLE);
        rootView.setBackgroundColor(getResources().getColor(R.color.color_80000000));
        ExposureHelper.getInstance().setExposed(true);

    }

    /**
     * Same as expandMenu but without the 100ms delay; the buttons still travel for 300ms.
     */
    public void showMenuInstantly() {
        // 立即完成扇形菜单的弹出
        animateButtonAlongArc(videoButton, 90, 90);
        animateButtonAlongArc(picButton, 90, 180);
        animateButtonAlongArc(superButton, 90, 270);

        setButtonsVisibility(View.VISIBLE, true);
        rootView.setVisibility(VISIBLE);
        rootView.setBackgroundColor(getResources().getColor(R.color.color_80000000));
        ExposureHelper.getInstance().setExposed(true);
    }

    private void animateButtonAlongArc(ImageView button, float startAngle, float sweepAngle) {
        // 定义扇形路径
        Path path = new Path();
        // The oval is sized from the screen: left 60dp, right at screen width −110dp, top at
        // screen height −210dp and bottom at screen height −60dp, which makes it 150dp tall.
        int startX = DensityUtil.dp2px(60);
        int startY = DensityUtils.getScreenHeight() - DensityUtil.dp2px(210);
        int endX = DensityUtils.getScreenWidth() - DensityUtil.dp2px(110);
        int endY = DensityUtils.getScreenHeight() - DensityUtil.dp2px(60);

        path.addArc(new RectF(startX, startY, endX, endY), startAngle, sweepAngle);

        // 测量路径
        PathMeasure pathMeasure = new PathMeasure(path, false);

        // 创建平移动画
        ValueAnimator animator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // setX and setY place the button's top-left corner, not its centre, on the arc
                // point.
                pathMeasure.getPosTan(value, position, null);
                button.setX(position[0]);
                button.setY(position[1]);
            }
        });

        // 创建缩放动画
        boolean back = sweepAngle < 0;
        // A negative sweep counts as a return trip and scales from 1.5 to 1; forward trips scale
        // from 1 to 1.5, so open buttons show at 1.5×.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(button, View.SCALE_X, back ? 1.5f : 1f, back ? 1f : 1.5f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(button, View.SCALE_Y, back ? 1.5f : 1f, back ? 1f : 1.5f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, scaleX, scaleY);
        animatorSet.setDuration(300).start();
        animators.add(animatorSet);
    }

    /**
     * The visibility applies to the three item buttons only; the rotate button stays visible and
     * just takes the selected flag.
     */
    public void setButtonsVisibility(int visibility, boolean selected) {
        videoButton.setVisibility(visibility);
        picButton.setVisibility(visibility);
        superButton.setVisibility(visibility);
        rotateButton.setSelected(selected);
    }
}
