/*
 * Centred confirmation dialog for sending a live gift, identified by the tag passed to
 * newInstance. initView looks the gift up by tag and shows its name and coin cost. The confirm
 * button then fetches the user's coin balance. It either hands the gift to the listener and
 * dismisses, or opens a tips sheet offering a top-up screen or a rewarded ad. onAttach takes the
 * listener from the host context or the parent fragment, and the dialog dismisses itself if
 * neither implements it. As the reward callback, it shows a diamond dialog one second after a
 * reward and shows a warning on limit or failure.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.reward.RewardAdManager;
import app.reward.RewardCallback;
import app.statistics.TrackParams;

import com.ironsource.mediationsdk.IronSource;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.LiveGiftInfoRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.utils.StorageFlags;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public class SendGiftConfirmDialog extends BaseDialogFragment implements RewardCallback {

    @Inject
    SelfInfoApi selfInfoApi;
    @Inject
    LiveGiftInfoRepo giftInfoRepo;
    @BindView(R.id.mConfimCb)
    CheckBox mConfimCb;
    @BindView(R.id.mNoticeTv)
    TextView mNoticeTv;

    /**
     * Gift key read from the arguments, used both for the lookup and to choose which flag the
     * checkbox persists.
     */
    String tag;

    /**
     * Set only when the lookup in initView succeeds; onSureClick compares the balance against it.
     */
    private Gift selectedGift;
    private GiftConfirmListener listener;

    public static SendGiftConfirmDialog newInstance(String tag) {
        SendGiftConfirmDialog dialog = new SendGiftConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mTag", tag);
        dialog.setArguments(bundle);
        return dialog;
    }

    public interface GiftConfirmListener {
        void onGiftConfirmed(Gift gift);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_gift_confirm;
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dp2px(285);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Requires a parent fragment whose activity implements HasComponent and supplies a
     * LiveComponent; otherwise the casts throw.
     */
    @Override
    protected void initInjector() {
        ((LiveComponent) (((HasComponent) getParentFragment().getActivity()).getComponent())).inject(this);
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    protected void releaseResources() {
    }

    @Override
    protected void initView(View view) {
        addSubscription(giftInfoRepo.getLiveGiftById(getContext(), "live", tag)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(liveGift -> {
                    selectedGift = liveGift;
                    mNoticeTv.setText(getString(R.string.live_send_gift, liveGift.name(), liveGift.coin_amount()));
                }, RxUtils.IgnoreErrorProcessor));
    }

    @OnClick(R.id.mSureBt)
    public void onSureClick() {
        addSubscription(selfInfoApi.coinBalance(AppLike.selfUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selfCoin -> {
                    // An equal balance is enough: 10 coins against a cost of 10 confirms the gift.
                    if (selfCoin.amount() >= selectedGift.coin_amount()) {
                        listener.onGiftConfirmed(selectedGift);
                        dismissWithTracking();
                    } else {
                        showInsufficientBalanceTips();
                    }
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void onRewarded() {
        // The one-second delay runs on a Handler bound to the calling thread's looper, and isAdded
        // is checked again because the dialog may be gone by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                // Allowing state loss: if the screen was left within the second, it shows on return.
                getChildFragmentManager().beginTransaction().add(CommonDialog.newTypedInstance(1, 11), "DiamondDialog").commitAllowingStateLoss();
            }
        }, 1000);
    }

    @Override
    public void onLimitReached() {
        ToastUtils.showWarning(R.string.reward_exceed_limitation);
    }

    @Override
    public void onFailed() {
        ToastUtils.showWarning(R.string.tip_ad_fail);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context takes priority over the parent fragment; with neither as listener, the
        // dialog closes instead of waiting for a confirm it cannot deliver.
        if (context instanceof GiftConfirmListener) {
            listener = (GiftConfirmListener) context;
        } else if (getParentFragment() instanceof GiftConfirmListener) {
            listener = (GiftConfirmListener) getParentFragment();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.mCancelBt)
    public void onCancelClick() {
        dismissAllowingStateLoss();
    }

    // When the box is checked, remember that the confirmation was shown for this gift type
    private void dismissWithTracking() {
        if (mConfimCb.isChecked()) {
            // Any tag other than l_flower persists the l_pick flag.
            if (TextUtils.equals(tag, "l_flower")) {
                StorageFlags.setFlagPersisted("l_flower");
            } else {
                StorageFlags.setFlagPersisted("l_pick");
            }
        }
        dismissAllowingStateLoss();
    }

    private void showInsufficientBalanceTips() {
        new TipsFragment.Builder(getActivity())
                .setTitle(R.string.insufficient_balance)
                .setContent(R.string.insufficient_text)
                .setLeftButton(getString(R.string.free), R.drawable.icon_diamlond_add_1)
                .setRightButtonText(R.string.text_ok)
                .setRightClickListener(view -> openTopUp())
                .setLeftClickListener(view -> {
                    // The dialog itself is passed as the reward callback, so the ad's outcome
                    // arrives in onRewarded, onLimitReached or onFailed.
                    RewardAdManager.showAd(getActivity(), SendGiftConfirmDialog.this);
                })
                .show(this.getChildFragmentManager());
    }

    private void openTopUp() {
        // Logs the recharge page view with source value 2 before starting the top-up activity.
        AppLike.getTrackManager().track("recharge_page_view", TrackParams.source(2));
        Intent intent = new Intent(getContext(), TopUpActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tag = bundle.getString("mTag");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the host activity's pause and resume on to the IronSource SDK while this dialog
        // is active.
        IronSource.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(getActivity());
    }
}
