/*
 * Three-player game countdown dialog. initViews shows the game icon and up to three players, then
 * starts a one-second ticker. The ticker shows a two and then a one, each with a pop animation,
 * and on the last tick calls the finish listener and dismisses. roomInfo and gameInfo must be
 * assigned before the views are built. The static countingDown flag lets other code ask whether a
 * countdown is on screen, and the per-instance destroyed flag stops ticks and animation frames
 * from touching views after onDestroyView.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.calldialog;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.IMDoudizhuInfo;
import com.dalvebex.model.game.IMDoudizhuUser;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class DoudizhuCountDownDialog extends BaseDialogFragment {

    private static final float DIM_AMOUNT = 0.2f;
    /**
     * Set true in onDestroyView and false again in initViews; ticks and animation frames check it
     * before touching views.
     */
    private boolean destroyed;

    @BindView(R.id.mGameImage)
    SimpleDraweeView mGameImage;

    @BindView(R.id.mGameName)
    TextView mGameName;

    @BindView(R.id.mCountDownFl)
    FrameLayout mCountDownFl;

    @BindView(R.id.mCountDownImage)
    ImageView mCountDownImage;

    @BindView(R.id.mFirstHead)
    SimpleDraweeView mFirstHead;

    @BindView(R.id.mTvFirstName)
    TextView mTvFirstName;

    @BindView(R.id.mSecondHead)
    SimpleDraweeView mSecondHead;

    @BindView(R.id.mTvSecondName)
    TextView mTvSecondName;

    @BindView(R.id.mThirdHead)
    SimpleDraweeView mThirdHead;

    @BindView(R.id.mTvThirdName)
    TextView mTvThirdName;

    /**
     * Package-private and not set by this class. initViews reads roomInfo directly, so it must be
     * assigned before the dialog shows, or a NullPointerException follows; gameInfo is only handed
     * to the finish listener.
     */
    IMDoudizhuInfo roomInfo;
    GameInfo gameInfo;

    private CountDownFinishListener finishListener;
    /**
     * Static, so every instance in the process shares it. initViews sets it to true and the last
     * tick or onDestroyView sets it to false.
     */
    private static boolean countingDown;


    /**
     * Scales the countdown image from 0.5 up to 1.2 and back to 1 over 250 ms. The early return
     * and the per-frame check stop a view that is being torn down from being scaled.
     */
    private void startScaleAnimation() {

        if (destroyed) return;
        ValueAnimator anim = ValueAnimator.ofFloat(0.5f, 1.2f, 1f);
        anim.setDuration(250);
        anim.addUpdateListener(animation -> {

            float value = (float) animation.getAnimatedValue();
            if (!destroyed && mCountDownImage != null) {
                mCountDownImage.setScaleX(value);
                mCountDownImage.setScaleY(value);
            }
        });
        anim.start();

    }

    /**
     * Reads the shared static flag, so it reflects whichever instance last set it.
     */
    public static boolean isCountingDown() {
        return countingDown;
    }

    /**
     * interval emits 0, 1, 2 at 1 s, 2 s and 3 s, take(3) stops after the third, and map turns
     * them into 2, 1, 0. At 1 s the two image shows, at 2 s the one image, and at 3 s the listener
     * runs and the dialog closes. Errors go to RxUtils.IgnoreErrorProcessor.
     */
    private void startCountDown() {
        // ticks once per second, counting 2, 1, 0
        addSubscription(Observable.interval(1L, TimeUnit.SECONDS)
                .take(3)
                .map(aLong -> 2 - aLong)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (destroyed) return;
                    // Stays true for 2 and 1 and turns false on 0, just before the listener runs.
                    countingDown = aLong > 0;
                    if (aLong.longValue() == 2) {
                        mCountDownImage.setImageResource(R.drawable.im_fight_count_down_two);
                        startScaleAnimation();
                    } else if (aLong.longValue() == 1) {
                        mCountDownImage.setImageResource(R.drawable.im_fight_count_down_one);
                        startScaleAnimation();
                    } else {
                        // The listener may be null, in which case the dialog only dismisses
                        // itself.
                        if (finishListener != null)
                            finishListener.onCountDownFinished(roomInfo, gameInfo);
                        dismissAllowingStateLoss();
                    }

                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    protected float getDimAmount() {
        return DIM_AMOUNT;
    }

    @Override
    protected boolean isBackPressDisabled() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getDialogWidth() {
        return getResources().getDimensionPixelSize(R.dimen.dialog_fight_width);
    }

    @Override
    protected int getDialogHeight() {
        return getResources().getDimensionPixelSize(R.dimen.dialog_doudizhu_height);
    }

    @Override
    protected void onPostInit() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_doudizhu_count_down;
    }

    @Override
    protected void onPreInit() {

    }

    @Override
    protected void initViews(View view) {
        // Both flags are reset here so a dialog that is shown again starts clean.
        countingDown = true;
        destroyed = false;
        mGameImage.setImageURI(Uri.parse(roomInfo.game_icon_url()));
        List<IMDoudizhuUser> users = roomInfo.room_users_info();

        // Players are filled in only when the list has at least three entries: with 0 to 2 users,
        // none of the head or name views change, and past three only the first three appear.
        // Avatars are resized to 45 dp in pixels.
        if (users.size() > 2) {
            mFirstHead.setImageURI(ImageUrlUtils.resizeUrl(users.get(0).avatar_url(), DensityUtils.dp2px(45)));
            mTvFirstName.setText(users.get(0).username());
            mSecondHead.setImageURI(ImageUrlUtils.resizeUrl(users.get(1).avatar_url(), DensityUtils.dp2px(45)));
            mTvSecondName.setText(users.get(1).username());
            mThirdHead.setImageURI(ImageUrlUtils.resizeUrl(users.get(2).avatar_url(), DensityUtils.dp2px(45)));
            mTvThirdName.setText(users.get(2).username());
        }
        // The first pop runs at once, before the first tick arrives a second later.
        startScaleAnimation();
        startCountDown();
    }

    @Override
    public void onDestroyView() {
        // destroyed is set before super so that ticks or frames landing during teardown are
        // dropped.
        destroyed = true;
        countingDown = false;
        super.onDestroyView();
    }

    /**
     * Must be set before the last tick to be called.
     */
    public void setFinishListener(CountDownFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface CountDownFinishListener {
        void onCountDownFinished(IMDoudizhuInfo roomInfo, GameInfo gameInfo);
    }

}
