package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Prompt that cannot be cancelled. It reports the choice through the callback as RESULT_CANCEL or
 * RESULT_SURE and then dismisses.
 */
public class LiveActionDialog extends BaseDialogFragment {


    /**
     * Types with no case in initView keep the icon and texts from the layout.
     */
    public static final int TYPE_APPLY_FOR_GAME = 0;
    public static final int TYPE_INVITE_TO_GAME = 1;
    public static final int TYPE_INVITE_TO_VOICE_CHAT = 2;
    public static final int TYPE_INVITE_TO_VOICE = 3;

    public static final int RESULT_CANCEL = 0;
    public static final int RESULT_SURE = 1;

    @BindView(R.id.mIconIv)
    ImageView mIconIv;
    @BindView(R.id.mTitleTv)
    TextView mTitleTv;
    @BindView(R.id.mDescriptionTv)
    TextView mDescriptionTv;
    @BindView(R.id.mCancelTv)
    TextView mCancelTv;
    @BindView(R.id.mSureTv)
    TextView mSureTv;

    int type;

    /**
     * Held only in memory, not in the arguments. When it is null, results are dropped but the
     * dialog still dismisses.
     */
    private Action1<Integer> callback;

    public static LiveActionDialog newInstance(int type) {
        LiveActionDialog dialog = new LiveActionDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("mType", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getDialogHeight() {
        return DensityUtils.dp2px(300);
    }

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dp2px(285);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_action;
    }

    public void setCallback(Action1<Integer> callback) {
        this.callback = callback;
    }


    @Override
    protected void initListeners() {

    }

    /**
     * Outside taps and the back key are both disabled, so only a button or the countdown closes
     * the dialog.
     */
    @Override
    protected boolean isTouchOutsideCancelable() {
        return false;
    }

    @Override
    protected boolean isBackPressCancelable() {
        return false;
    }

    @Override
    protected void initView(View view) {
        switch (type){
            case TYPE_INVITE_TO_VOICE:
                mIconIv.setImageResource(R.drawable.ic_apply_for_voice);
                mTitleTv.setText(R.string.chat_invite_to_voice);
                mDescriptionTv.setText(R.string.chat_invite_to_voice_desc);
                // Invite types start a countdown that declines automatically.
                startCountdown();
                break;
            case TYPE_APPLY_FOR_GAME:
                mIconIv.setImageResource(R.drawable.ic_apply_for_game);
                mTitleTv.setText(R.string.chat_apply_for_game);
                mDescriptionTv.setText(R.string.chat_apply_for_game_desc);
                break;
            case TYPE_INVITE_TO_VOICE_CHAT:
                mIconIv.setImageResource(R.drawable.ic_apply_for_game);
                mTitleTv.setText(R.string.chat_invite_to_game);
                mDescriptionTv.setText("");
                startCountdown();
                break;
        }
    }


    /**
     * interval emits 0 to 5, one per second, and the map turns these into 5, 4, 3, 2, 1, 0. The
     * label reads 6 first, then 5 down to 1. At 0, about six seconds in, the dialog cancels as if
     * Cancel had been tapped.
     */
    private void startCountdown() {
        mCancelTv.setText(getString(R.string.text_ignore_formatter, 6));
        mSureTv.setText(getString(R.string.text_agree));
        addSubscription(Observable.interval(1, TimeUnit.SECONDS)
                .take(6)
                .map(aLong -> 5 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong != 0) {
                        mCancelTv.setText(getString(R.string.text_ignore_formatter, aLong));
                    }
                    if (aLong == 0) {
                        onCancelClick();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }



    @OnClick(R.id.mCancelTv)
    public void onCancelClick() {
        if (callback != null) {
            callback.call(RESULT_CANCEL);
        }
        // The callback runs before dismissal.
        dismissDialog();
    }

    @OnClick(R.id.mSureTv)
    public void onSureClick() {
        if (callback != null) {
            callback.call(RESULT_SURE);
        }
        dismissDialog();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            type = bundle.getInt("mType");
        }
    }


    @Override
    protected void releaseResources() {

    }


}
