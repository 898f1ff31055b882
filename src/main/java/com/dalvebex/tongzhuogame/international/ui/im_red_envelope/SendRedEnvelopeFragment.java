/*
 * Lets the user send a group red envelope, choosing the total coins either from three preset
 * buttons or by typing coins and a share count. bindViews fills the presets from cached config or
 * asks the presenter for it, and loads the coin balance into balance. selectedAmount follows the
 * radio choice, and inputMode records which entry form is visible. The send click validates input,
 * compares the amount with balance, checks the message text and then hands everything to the
 * presenter. When funds are short, a dialog offers top-up, which reloads the balance on return, or
 * a rewarded ad.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.ironsource.mediationsdk.IronSource;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.model.red_envelopes.RedEnvelopesConfig;
import com.dalvebex.model.user_info.types.UserCoin;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.SendRedEnvelopePresenter;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.SendRedEnvelopeView;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.di.RedEnvelopeComponent;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.utils.ClickThrottle;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.TzRadioButton;

import app.config.common.RedEnvelopesHolder;
import app.config.common.SensitiveWordFilter;
import app.reward.RewardAdManager;
import app.reward.RewardCallback;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SendRedEnvelopeFragment extends BaseFragment<SendRedEnvelopeView, SendRedEnvelopePresenter> implements SendRedEnvelopeView,
        RadioGroup.OnCheckedChangeListener, RewardCallback {
    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;
    @Inject
    SensitiveWordFilter rewardValidator;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mBeanCountTv)
    TextView mBeanCountTv;
    @BindView(R.id.mAmountRg)
    RadioGroup mAmountRg;
    @BindView(R.id.mAmountFirst)
    TzRadioButton mAmountFirst;
    @BindView(R.id.mAmountSecond)
    TzRadioButton mAmountSecond;
    @BindView(R.id.mAmountThird)
    TzRadioButton mAmountThird;
    @BindView(R.id.mDescEt)
    EditText mDescEt;
    @BindView(R.id.mInputBeans)
    EditText mInputBeans;
    @BindView(R.id.mInputCount)
    EditText mInputCount;
    @BindView(R.id.mFollowCb)
    CheckBox mFollowCb;
    @BindView(R.id.mInputMode)
    TextView mInputModeTv;
    @BindView(R.id.mInputContainer)
    View mInputContainer;

    String imGroupId;
    long groupId;

    /**
     * Last loaded coin balance; compared against the amount on every send click.
     */
    private int balance;
    /**
     * Coins of the preset picked; set from the first config value and on radio changes, and copied
     * into the typed field when switching to input mode.
     */
    private int selectedAmount;
    /**
     * False shows the preset radio group; true shows the typed coins and count fields. It is
     * flipped only in onCountClicked.
     */
    private boolean inputMode;

    public static SendRedEnvelopeFragment newInstance(String imGroupId, long groupId) {
        SendRedEnvelopeFragment fragment = new SendRedEnvelopeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imGroupId", imGroupId);
        bundle.putLong("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }


    @Override
    protected void initInjection() {
        RedEnvelopeComponent component = componentOf(RedEnvelopeComponent.class);
        component.inject(this);
        presenter = component.sendPresenter();
    }

    public void adjustTitleBar() {
        StatusBarUtils.adjustToolbar(getActivity(), mTitleBar);
    }

    @Override
    public void onRedEnvelopeSent() {
        getActivity().finish();
    }

    @Override
    public void showContentRejected() {
        ToastUtils.showToast(R.string.danmu_content_hint);
    }

    @Override
    public void onLimitReached() {
        ToastUtils.showTip(R.string.reward_exceed_limitation);
    }

    @Override
    public void onFailed() {
        ToastUtils.showTip(R.string.tip_ad_fail);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        adjustTitleBar();

        mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());

        mAmountRg.setOnCheckedChangeListener(this);

        // Config already held by RedEnvelopesHolder is shown at once; otherwise the presenter
        // loads it and replies through showRedEnvelopesConfig.
        if (RedEnvelopesHolder.hasConfig()) {
            showRedEnvelopesConfig(RedEnvelopesHolder.getConfig());
        } else {
            presenter.loadRedEnvelopesConfig();
        }
        presenter.loadCoinBalance();
        AppLike.getTrackManager().track("send_packet_expose", TrackParams.forSource("group", null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the top-up screen
        if (requestCode == 0) {
            presenter.loadCoinBalance();
        }
    }

    @Override
    public void showRedEnvelopesConfig(RedEnvelopesConfig config) {
        List<Integer> list = config.group_coins();
        // With fewer than three values the buttons keep their layout text and selectedAmount stays
        // 0. For [10, 50, 100] the buttons read 10, 50 and 100 and selectedAmount becomes 10.
        if (list.size() < 3) {
            return;
        }
        mAmountFirst.setText(String.valueOf(list.get(0).intValue()));
        mAmountSecond.setText(String.valueOf(list.get(1).intValue()));
        mAmountThird.setText(String.valueOf(list.get(2).intValue()));
        selectedAmount = list.get(0);
    }

    @Override
    public void showUserCoin(UserCoin userCoin) {
        balance = userCoin.amount();
        mBeanCountTv.setText(String.valueOf(balance));
    }

    @OnClick(R.id.mInputMode)
    public void onCountClicked() {
        // Toggles the visible form. On entering input mode the coins field is prefilled with the
        // current preset; for example, 50 selected puts "50" in the field.
        if (inputMode) {
            mInputContainer.setVisibility(View.GONE);
            mAmountRg.setVisibility(View.VISIBLE);
            mInputModeTv.setText(R.string.select_redenvelop_count);
        } else {
            mAmountRg.setVisibility(View.GONE);
            mInputContainer.setVisibility(View.VISIBLE);
            mInputModeTv.setText(R.string.select_redenvelop_count_random);
            mInputBeans.setText(String.valueOf(selectedAmount));
        }
        inputMode = !inputMode;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The amount is parsed back from the button's text, so it matches whatever
        // showRedEnvelopesConfig wrote there.
        switch (checkedId) {
            case R.id.mAmountFirst:
                selectedAmount = Integer.parseInt(mAmountFirst.getText().toString());
                break;
            case R.id.mAmountSecond:
                selectedAmount = Integer.parseInt(mAmountSecond.getText().toString());
                break;
            case R.id.mAmountThird:
                selectedAmount = Integer.parseInt(mAmountThird.getText().toString());
                break;
        }
    }

    @OnClick(R.id.mMyBeans)
    public void onMyBeansClick() {
        openTopUp();
    }

    private void openTopUp() {
        Intent intent = new Intent(getContext(), TopUpActivity.class);
        // Request code 0 is the one that onActivityResult answers by reloading the balance.
        startActivityForResult(intent, 0);

        AppLike.getTrackManager().track("recharge_page_view", TrackParams.forTrigger(7));
    }

    @OnClick(R.id.mSendRedEnvelope)
    public void onSendRedEnvelopeClick() {
        // Rapid repeated taps are dropped so one intent does not send twice.
        if (ClickThrottle.isRapidClick()) {
            return;
        }

        int money = selectedAmount;
        // count stays null in preset mode, so the presenter receives no share count.
        Integer count = null;
        if (inputMode) {
            if (mInputBeans.getText() == null || TextUtils.isEmpty(mInputBeans.getText())) {
                ToastUtils.showToast(R.string.input_beans_tips);
                return;
            }
            // Typed values must be at most 999 coins, and the share count must not exceed the
            // coins. With 50 coins, 60 shares is refused and 50 shares passes.
            money = Integer.parseInt(mInputBeans.getText().toString());
            if (money > 999) {
                ToastUtils.showToast(R.string.input_beans_max_tips);
                return;
            }
            if (mInputCount.getText() == null || TextUtils.isEmpty(mInputCount.getText())) {
                ToastUtils.showToast(R.string.input_count_tips);
                return;
            }
            count = Integer.parseInt(mInputCount.getText().toString());
            if (count > money) {
                ToastUtils.showToast(R.string.input_count_smaller_tips);
                return;
            }
        }

        // Insufficient balance opens a dialog instead of sending. Its right button opens top-up,
        // and its left button shows a rewarded ad that reports back to this fragment through
        // onRewarded.
        if (balance < money) {
            new TipsFragment.Builder(getActivity()).setTitle(R.string.insufficient_balance).setContent(R.string.insufficient_text)
                    .setLeftButton(getString(R.string.free), R.drawable.icon_diamlond_add_1)
                    .setRightButtonText(R.string.text_ok).setRightClickListener(v -> {
                        openTopUp();
                    })
                    .setLeftClickListener(v -> RewardAdManager.showAd(getActivity(), this))
                    .show(getChildFragmentManager());
        } else {
            // An empty message is checked, and later sent, as the default envelope text.
            if (!rewardValidator.isTextSafe(TextUtils.isEmpty(mDescEt.getText().toString()) ?
                    getString(R.string.red_envelope_desc) : mDescEt.getText().toString())) {
                // Rejected text shows the hint toast through showContentRejected, and nothing is sent.
                showContentRejected();
                return;
            }
            // The follow checkbox is sent as 1 when checked and 0 when not.
            presenter.sendRedEnvelope(money, groupId, mFollowCb.isChecked() ? 1 : 0, imGroupId,
                    TextUtils.isEmpty(mDescEt.getText().toString().trim()) ? getString(R.string.red_envelope_desc) :
                            mDescEt.getText().toString(), count);
        }
    }

    @Override
    public void onRewarded() {
        // The dialog is added one second after the reward, and only if the fragment is still
        // attached by then.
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
    public void onPause() {
        super.onPause();
        // The ad SDK is told about pause and resume together with the fragment's own lifecycle.
        IronSource.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments come from newInstance; without them imGroupId stays null and groupId stays 0.
        if (bundle != null) {
            imGroupId = bundle.getString("imGroupId");
            groupId = bundle.getLong("groupId");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_send_red_envelope;
    }
}
