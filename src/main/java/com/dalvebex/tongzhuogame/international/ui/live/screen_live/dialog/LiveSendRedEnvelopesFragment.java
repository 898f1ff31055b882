/*
 * Lets a user send a red envelope in a live room. The user picks one of three preset amounts from
 * a shared config, or switches to manual mode and types an amount and a count. onSend checks the
 * input against the config, fixed limits and the loaded coin balance, then posts the envelope
 * through the injected API. initView loads the config when RedEnvelopesHolder has none and always
 * loads the balance. It also registers on the event bus so a top-up reloads the balance. The room
 * id and voice-chat flag come in as arguments from newInstance, and a DismissCallback is told when
 * the dialog goes away.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;

import app.config.common.RedEnvelopesHolder;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveSendRedEnvelopesFragment extends BaseDialogFragment {

    @Inject
    RedEnvelopesApi redEnvelopesApi;

    @BindView(R.id.mInputContainer)
    View mInputContainer;
    @BindView(R.id.mTop1Points)
    TextView mTop1Points;
    @BindView(R.id.mTop2Points)
    TextView mTop2Points;
    @BindView(R.id.mTop3Points)
    TextView mTop3Points;
    @BindView(R.id.mTips)
    View mTips;
    @BindView(R.id.mTop1)
    View mTop1;
    @BindView(R.id.mTop2)
    View mTop2;
    @BindView(R.id.mTop3)
    View mTop3;
    @BindView(R.id.mMyGuardTv)
    View mMyGuardIv;
    @BindView(R.id.mTvAmount)
    TextView mTvAmount;
    @BindView(R.id.mAddFollowing)
    CheckBox mCheckBox;
    @BindView(R.id.mPrivate)
    CheckBox mPrivate;
    @BindView(R.id.mInputMode)
    TextView mInputModeTv;
    @BindView(R.id.mInputBeans)
    EditText mInputBeans;
    @BindView(R.id.mInputCount)
    EditText mInputCount;
    @BindView(R.id.mWinPointTV)
    View mWinPointTV;

    @Inject
    SelfInfoApi selfInfoApi;
    @Inject
    EventBus eventBus;
    /**
     * onSend compares the amount against this, so until the first balance response arrives, the -1
     * start lets any amount through to the server.
     */
    private int coinBalance = -1;
    long roomId;
    /**
     * False shows the three presets and true shows the amount and count inputs; only
     * onCountClicked flips it.
     */
    private boolean manualMode;
    /**
     * Index 0 to 2 into room_coins, set by the three preset clicks; the default 0 picks the first
     * preset.
     */
    private int selectedRank;
    private DismissCallback dismissCallback;
    boolean isVoiceChat;

    @OnClick(R.id.mIvClose)
    public void onClose() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mInputMode)
    public void onCountClicked() {
        // manualMode still holds the old mode here and is flipped only at the end, so this branch
        // leaves manual mode and the else branch enters it.
        if (manualMode) {
            mInputContainer.setVisibility(View.GONE);
            mWinPointTV.setVisibility(View.VISIBLE);
            mInputModeTv.setText(R.string.select_redenvelop_count);
        } else {
            mWinPointTV.setVisibility(View.GONE);
            mInputContainer.setVisibility(View.VISIBLE);
            mInputModeTv.setText(R.string.select_redenvelop_count_random);
            // On entering manual mode, the amount field is prefilled with the selected preset.
            // The prefill is skipped while the config has not been loaded yet.
            if (RedEnvelopesHolder.hasConfig()) {
                mInputBeans.setText(String.valueOf(RedEnvelopesHolder.getConfig().room_coins().get(selectedRank)));
            }
            mInputBeans.clearFocus();
        }
        manualMode = !manualMode;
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
        return R.layout.live_send_redenvelopes_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, roomId stays 0 and isVoiceChat stays false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomId = bundle.getLong("room_id");
            isVoiceChat = bundle.getBoolean("isVoiceChat");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }

    @OnClick(R.id.mMyGuardTv)
    public void onMyGuardClick() {
        startActivity(TopUpActivity.newIntent(getContext()));
        AppLike.getTrackManager().track(
                "recharge_page_view",
                TrackParams.rechargeParams(7));
    }

    @OnClick(R.id.mDone)
    public void onSend() {
        if (!RedEnvelopesHolder.hasConfig()) {
            ToastUtils.showTip(R.string.text_download_load);
            return;
        }
        // The preset amount is the default: with room_coins [10, 50, 100] and selectedRank 1,
        // beans is 50. Manual mode overwrites it with the typed value.
        int beans = RedEnvelopesHolder.getConfig().room_coins().get(selectedRank);
        // Stays null in preset mode and goes to the API as null; only manual mode sets a count.
        Integer count = null;
        if (manualMode) {
            if (mInputBeans.getText() == null || TextUtils.isEmpty(mInputBeans.getText())) {
                ToastUtils.showTip(R.string.input_beans_tips);
                return;
            } else {
                beans = Integer.parseInt(mInputBeans.getText().toString());
                // Manual amounts above 999 are refused before any request is made.
                if (beans > 999) {
                    ToastUtils.showTip(R.string.input_beans_max_tips);
                    return;
                }
            }
            if (mInputCount.getText() == null || TextUtils.isEmpty(mInputCount.getText())) {
                ToastUtils.showTip(R.string.input_count_tips);
                return;
            } else {
                count = Integer.parseInt(mInputCount.getText().toString());
                if (count == 0) {
                    ToastUtils.showTip(R.string.input_count_zero_tips);
                    return;
                }

                // The count may not exceed the amount: 150 envelopes for 100 coins is refused,
                // while 100 for 100 passes.
                if (count > beans) {
                    ToastUtils.showTip(R.string.input_count_smaller_tips);
                    return;
                }
            }
        }

        // Tracking takes a plain int, so preset mode, where count is null, records 0.
        int realCount = count == null ? 0 : count;

        // a negative balance means it has not been loaded yet
        if (coinBalance >= 0 && coinBalance < beans) {
            ToastUtils.showTip(R.string.im_tips_bean_not_enough);
        } else {
            // Copied because beans is reassigned above, and the lambda can only capture
            // effectively final locals.
            int finalBeans = beans;
            addSubscription(redEnvelopesApi.postLiveRedEnvelopes(beans, roomId, mCheckBox.isChecked() ? 1 : 0,
                    mPrivate.isChecked() ? 1 : 0, count)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(redEnvelopesInfo -> {
                                // The checkbox states are read again when the response arrives, so
                                // toggling them mid-request changes what is tracked but not what
                                // was sent.
                                AppLike.getTrackManager().track("packet_send",
                                        TrackParams.sendParams(
                                                redEnvelopesInfo.id(),
                                                AppLike.isLiver(),
                                                finalBeans,
                                                "room",
                                                roomId,
                                                mCheckBox.isChecked() ? 1 : 0,
                                                mPrivate.isChecked() ? 1 : 0,
                                                realCount));
                                dismiss();
                            }, throwable -> {
                                // One specific server error code gets its own message; every other
                                // failure shows the generic error.
                                if (RetrofitUtils.getErrorCode(throwable) == 22802) {
                                    ToastUtils.showError(R.string.red_envelop_exit);
                                } else {
                                    ToastUtils.showError(R.string.error_default);
                                }
                                RxUtils.IgnoreErrorProcessor.call(throwable);
                            }
                    ));
        }
    }

    @OnClick(R.id.mTop1)
    public void onTop1Click() {
        // Each preset click records its index and restyles all three rings, so exactly one stays
        // highlighted.
        selectedRank = 0;
        highlightRank(mTop1, mTop1Points);
        resetRank(mTop2, mTop2Points);
        resetRank(mTop3, mTop3Points);
    }

    @OnClick(R.id.mTop2)
    public void onTop2Click() {
        selectedRank = 1;
        resetRank(mTop1, mTop1Points);
        highlightRank(mTop2, mTop2Points);
        resetRank(mTop3, mTop3Points);
    }

    @OnClick(R.id.mTop3)
    public void onTop3Click() {
        selectedRank = 2;
        resetRank(mTop1, mTop1Points);
        resetRank(mTop2, mTop2Points);
        highlightRank(mTop3, mTop3Points);
    }

    /**
     * Any top-up event reloads the shown balance, which keeps onSend's balance check current after
     * a recharge.
     */
    @Subscribe
    public void onTopUpSuc(TopUpPlaceholder event) {
        loadCoinBalance();
    }

    /**
     * Reverses highlightRank by restoring the dotted ring background and the default label color.
     */
    private void resetRank(View view, TextView mPoints) {
        view.setBackgroundResource(R.drawable.white_dotted_circle);
        mPoints.setTextColor(Color.parseColor("#FFE675"));
    }

    @Override
    protected void injectDependencies() {
        getComponent(LiveComponent.class).inject(this);
    }

    @Override
    protected void initView(View view) {
        // The config in RedEnvelopesHolder outlives this dialog, so it is fetched only when
        // missing. In that case showRoomCoins runs after the fetch instead.
        if (RedEnvelopesHolder.hasConfig()) {
            showRoomCoins();
        } else {
            loadRedEnvelopesConfig();
        }
        loadCoinBalance();
        AppLike.getTrackManager().track("send_packet_expose", TrackParams.exposeParams("room", AppLike.isLiver()));
        // This registration is paired with unregisterEventBus below.
        eventBus.register(this);
    }

    @Override
    protected void unregisterEventBus() {
        eventBus.unregister(this);
    }

    private void loadCoinBalance() {
        addSubscription(selfInfoApi.coinBalance(AppLike.selfUid())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(userCoinResult -> isAdded())
                .subscribe(userCoinResult -> {
                    coinBalance = userCoinResult.amount();
                    mTvAmount.setText(String.valueOf(userCoinResult.amount()));
                }, RxUtils.NetErrorProcessor));
        // Audience members and voice-chat rooms do not see the tips or the recharge entry. This
        // check runs on every balance reload but only ever hides views.
        if (!AppLike.isLiver() || isVoiceChat) {
            mTips.setVisibility(View.INVISIBLE);
            mMyGuardIv.setVisibility(View.GONE);
        }
    }

    private void loadRedEnvelopesConfig() {
        addSubscription(redEnvelopesApi.getRedEnvelopesConfig()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(redEnvelopesConfig -> {
                    // Cached in the holder so later dialogs and onSend can read it without another
                    // fetch.
                    RedEnvelopesHolder.setConfig(redEnvelopesConfig);
                    showRoomCoins();
                }, RxUtils.NetErrorProcessor));
    }

    private void showRoomCoins() {
        // Reads entries 0, 1 and 2 of room_coins, one per preset label, matching the indexes
        // selectedRank uses.
        mTop1Points.setText(String.valueOf(RedEnvelopesHolder.getConfig().room_coins().get(0)));
        mTop2Points.setText(String.valueOf(RedEnvelopesHolder.getConfig().room_coins().get(1)));
        mTop3Points.setText(String.valueOf(RedEnvelopesHolder.getConfig().room_coins().get(2)));
    }

    private void highlightRank(View view, TextView mPoints) {
        view.setBackgroundResource(R.drawable.yellow_circle);
        mPoints.setTextColor(Color.parseColor("#DB7100"));
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * These argument keys must match the ones onCreate reads.
     */
    public static LiveSendRedEnvelopesFragment newInstance(long roomId, boolean isVoiceChat) {
        LiveSendRedEnvelopesFragment fragment = new LiveSendRedEnvelopesFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("room_id", roomId);
        bundle.putBoolean("isVoiceChat", isVoiceChat);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called from onDismiss after the base dismissal handling.
     */
    public interface DismissCallback {
        void onDismissed();
    }
}
