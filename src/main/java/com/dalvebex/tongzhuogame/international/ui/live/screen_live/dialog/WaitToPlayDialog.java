/*
 * Dialog that shows one user's avatar and name while counting down. On opening it loads that
 * user's info through UserRepo and starts a five-second countdown. Reaching zero reports
 * onWaitTimeout to the WaitToPlayListener and closes the dialog, while the cancel button reports
 * cancel and closes it. The user id travels in the arguments set by newInstance and is read in
 * onCreate.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.di.PlayGameComponent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class WaitToPlayDialog extends BaseDialogFragment {

    @BindView(R.id.mTimeTv)
    TextView mTimeTv;
    @BindView(R.id.mAvatar)
    SimpleDraweeView mAvatar;
    @BindView(R.id.mName)
    TextView mName;

    private WaitToPlayDialog.WaitToPlayListener mListener;

    @Inject
    UserRepo mUserRepo;

    /**
     * Zero unless set from the uid argument in onCreate; it selects whose info is loaded.
     */
    long mUserId;

    @OnClick(R.id.mCancel)
    public void onCancelClick() {
        // Without a listener, a cancel tap neither reports anything nor closes the dialog.
        if (mListener != null) {
            mListener.cancel();
            dismissAllowingStateLoss();
        }
    }

    public interface WaitToPlayListener {
        void onWaitTimeout();

        void cancel();
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wait_play;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isDimBackground() {
        return false;
    }

    @Override
    protected void initInjector() {
        // Injection depends on the host activity; under any other activity nothing is injected and
        // mUserRepo stays null.
        if (getActivity() instanceof ScreenLiveActivity) {
            getComponent(LiveComponent.class).inject(this);
        } else if (getActivity() instanceof PlayGameActivity) {
            getComponent(PlayGameComponent.class).inject(this);
        }
    }

    @Override
    protected void clearReferences() {
        mListener = null;
    }

    @Override
    protected void initView(View view) {

        // Failures are ignored, so the avatar and name keep their layout defaults; the avatar URL
        // is requested resized to 100 dp.
        addSubscription(mUserRepo.refreshUserInfo(mUserId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(model -> {
                    mAvatar.setImageURI(ImageUrlUtils.getResizedUrl(model.avatar_url(), DensityUtils.dp2px(100)));
                    mName.setText(model.username());

                }, RxUtils.IgnoreErrorProcessor));

        // Counts down from 5 to 0, one tick per second
        addSubscription(Observable.interval(1L, TimeUnit.SECONDS)
                .take(6)
                .map(aLong -> 5L - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // interval emits 0 to 5 at one-second spacing, and the map turns these into 5
                    // down to 0. At 1 s the label reads 5s, at 5 s it reads 1s, and at 6 s the
                    // value 0 leaves the label unchanged.
                    if (aLong != 0) {
                        mTimeTv.setText(String.valueOf(aLong) + "s");
                    }
                    // At zero the dialog reports the timeout and closes only if a listener is set;
                    // otherwise it stays open showing 1s.
                    if (aLong == 0 && mListener != null) {
                        mListener.onWaitTimeout();
                        dismissAllowingStateLoss();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    public static WaitToPlayDialog newInstance(long userId) {

        Bundle args = new Bundle();
        // The uid key must match the one onCreate reads.
        args.putLong("uid", userId);
        WaitToPlayDialog dialog = new WaitToPlayDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUserId = bundle.getLong("uid");
        }
    }

    public void setListener(WaitToPlayDialog.WaitToPlayListener listener) {
        this.mListener = listener;
    }

}
