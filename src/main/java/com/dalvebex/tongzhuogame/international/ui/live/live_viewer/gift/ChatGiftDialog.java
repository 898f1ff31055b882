/*
 * Runs the bottom-sheet gift panel of a live room: a ViewPager of gift tabs, a recipient bar, a
 * coin balance and a rewarded-ad button. Each tab fragment passes gift taps, multi-sends and
 * page-indicator events up to this dialog. For a tap or multi-send, the dialog refuses the gift in
 * teenager mode and refuses VIP gifts for non-VIP users. It then subtracts the price from a
 * locally cached balance, and only after that hands the send to the host listener found in
 * onAttach. The balance is fetched in initView and fetched again after a top-up, the decoration
 * page or a reward. The EventBus registration made at the end of initView is undone in
 * releaseListeners.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.AppsFlyerTracker;
import app.statistics.TrackParams;
import app.reward.RewardAdManager;
import app.reward.RewardCallback;

import com.ironsource.mediationsdk.IronSource;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.model.game_live.SeatInfo;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.MultiSend;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFullScreenActivity;
import com.dalvebex.tongzhuogame.international.utils.TeenagerModeHelper;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationPlaceholder;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.adapters.GiftPageAdapter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.adapters.GiftTabAdapter;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.VoiceWeatViewHolder;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.utils.StorageFlags;
import com.dalvebex.tongzhuogame.international.utils.widget.CharmHelpDialog;
import com.dalvebex.tongzhuogame.international.utils.widget.LiveGiftSendToView;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.live.GiftPanelEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.schedulers.Schedulers;

import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class ChatGiftDialog extends BaseDialogFragment implements GiftPageAdapter.PageEventListener, ChatGiftPageFragment.GiftSendListener, RewardCallback {

    @BindView(R.id.mViewSpace)
    View mViewSpace;
    @BindView(R.id.mSendToLayout)
    LiveGiftSendToView mSendToLayout;
    @BindView(R.id.mChatGiftContainer)
    ViewPager mGiftContainer;
    @BindView(R.id.mTabIndicator)
    TabPageIndicator mTabIndicator;
    @BindView(R.id.mIndicator)
    IndicatorLayout mIndicatorLayout;

    @BindView(R.id.mTzBean)
    LinearLayout mTzBean;

    @BindView(R.id.mTzBeanCount)
    TextView mTvTzBeanCount;

    @BindView(R.id.mTips)
    View mTips;

    /**
     * Recipient data and the starting tab, read from the arguments in onCreate; toUid is the
     * target unless the send-to-all option replaces it in onGiftClick.
     */
    long toUid;
    String toName;
    String toAvatar;
    int roomMode;
    int currentItem;
    @Inject
    SelfInfoApi selfInfoApi;

    @Inject
    EventBus eventBus;

    /**
     * Host that performs the real sends; taken in onAttach from the activity or else from the
     * parent fragment, and set to null in releaseListeners.
     */
    private GiftSendListener listener;

    /**
     * Set from the server in loadCoinBalance and lowered locally on each paid send without a
     * server round trip; the next reload replaces it.
     */
    private int coinBalance;

    /**
     * Position of the selected tab; onPageEvent drops events from any other tab.
     */
    private int currentPage;

    private GiftTabAdapter giftAdapter;

    /**
     * Badge number shown on tab index 2; the backpack tab sets it after loading, and each
     * GiftPanelEvent of type 4 lowers it by one.
     */
    private int backpackCount;

    public ChatGiftDialog() {
    }

    /**
     * Writes to mTabIndicator, so it must only be called while the views are bound.
     */
    public void setBackpackCount(int backpackCount) {
        this.backpackCount = backpackCount;
        mTabIndicator.setTabBadgeCount(2, backpackCount, R.drawable.bg_voice_chat_create_pk);
    }

    @Override
    protected void injectComponent() {
        componentOf(LiveComponent.class).inject(this);
    }

    @Override
    protected void releaseListeners() {
        // The isRegistered check lets this run even when initView never reached the register call.
        listener = null;
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @OnClick(R.id.mIvRewarded)
    public void onClickRewarded() {
        // Passes this dialog as the RewardCallback, so the ad's outcome arrives in onRewarded,
        // onLimitReached or onFailed.
        RewardAdManager.showAd(getActivity(), this);
    }

    @Override
    public void onRewarded() {
        // Refreshes the balance at once, then shows CommonDialog one second later; the isAdded
        // check skips that step if the dialog was removed in the meantime, when its child fragment
        // manager can no longer be used.
        loadCoinBalance();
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
        ToastUtils.show(R.string.reward_exceed_limitation);
    }

    @Override
    public void onFailed() {
        ToastUtils.show(R.string.tip_ad_fail);
    }

    public interface GiftSendListener {
        void onGiftClick(long uid, Gift gift, int position);

        void onMultiSend(long uid, Gift gift, MultiSend multiSend);
    }

    private void setupSendTo() {
        // The recipient bar is bound only when the avatar is present and not made of digits alone,
        // and the name is non-empty; otherwise the bar keeps its default state.
        if (toAvatar != null &&
                !TextUtils.isDigitsOnly(toAvatar) &&
                !TextUtils.isEmpty(toName)) {
            mSendToLayout.bindData(toAvatar, toName, roomMode);
        }
    }

    private void loadCoinBalance() {
        // Runs the request on the IO scheduler and delivers on the main thread, updating both the
        // label and the cache; network errors go to NetErrorProcessor and leave the previous
        // balance in place.
        Subscription subscription = selfInfoApi.coinBalance(AppLike.selfUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    mTvTzBeanCount.setText(String.valueOf(e.amount()));
                    coinBalance = e.amount();
                }, RxUtils.NetErrorProcessor);
        addSubscription(subscription);
    }

    private void openDecorationPage() {
        Intent intent = DynamicActFullScreenActivity.newDecorationIntent(getContext(), WebUrls.dressUrl());
        // Request code 0 makes onActivityResult reload the balance when the user comes back.
        startActivityForResult(intent, 0);
    }

    private void openTopUp() {
        AppLike.getTrackManager().track("recharge_page_view", TrackParams.of(2));
        Intent intent = new Intent(getContext(), TopUpActivity.class);
        // Uses the same request code 0 as the decoration page, so a return from top-up also
        // refreshes the balance.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any result, a cancel included, triggers a reload.
        if (requestCode == 0) {
            loadCoinBalance();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity host takes precedence over the parent fragment. If neither implements
        // GiftSendListener, the dialog closes itself, since onGiftClick and onMultiSend call the
        // listener directly.
        if (context instanceof GiftSendListener) {
            listener = (GiftSendListener) context;
        } else if (getParentFragment() instanceof GiftSendListener) {
            listener = (GiftSendListener) getParentFragment();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys must match those written in newInstance; with no arguments the fields keep
        // their Java defaults, 0 and null, so tab 0 opens.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            toUid = bundle.getLong("toUid");
            toAvatar = bundle.getString("toAvatar");
            toName = bundle.getString("toName");
            roomMode = bundle.getInt("roomMode");
            currentItem = bundle.getInt("currentItem");
        }
    }

    @OnClick(R.id.mImage)
    public void onHelpClick() {
        // The first help tap persists the flag, so initView no longer shows the tip bubble; the
        // help dialog itself opens on every tap.
        if (mTips.getVisibility() == View.VISIBLE) {
            StorageFlags.setFlagPersisted("chat_gift_all_tips");
            mTips.setVisibility(View.INVISIBLE);
        }
        new CharmHelpDialog().show(getChildFragmentManager(), "CharmHelpDialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GiftPanelEvent giftTabEvent) {
        // Only type 4 is handled here; each such event lowers the backpack badge by one and
        // redraws it on tab index 2.
        if (giftTabEvent.getType() == 4) {
            backpackCount--;
            mTabIndicator.setTabBadgeCount(2, backpackCount, R.drawable.bg_voice_chat_create_pk);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause and resume of the host activity to the IronSource SDK.
        IronSource.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(getActivity());
    }

    /**
     * Stores all five values in the arguments Bundle under the keys that onCreate reads back.
     */
    public static ChatGiftDialog newInstance(long toUid, String toAvatar, String toName, int roomMode, int currentItem) {
        ChatGiftDialog dialog = new ChatGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("toUid", toUid);
        bundle.putString("toAvatar", toAvatar);
        bundle.putString("toName", toName);
        bundle.putInt("roomMode", roomMode);
        bundle.putInt("currentItem", currentItem);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Returns true when the send must be stopped, and callers return early on true. Checks run in
     * this order: teenager mode (tip plus tracking event); unbound views, because unbind sets
     * mTvTzBeanCount to null; then a VIP gift for a non-VIP user. A for_vip of null counts as not
     * VIP-only.
     */
    private boolean checkGiftAllowed(final Gift gift) {
        if (TeenagerModeHelper.isTeenagerMode()) {
            ToastUtils.showTip(R.string.teenager_forbbiden_gift);
            AppLike.getTrackManager().track("teenager_mode_intercept", TrackParams.of("gift"));
            return true;
        }

        if (mTvTzBeanCount == null) {
            return true;
        }

        // For the VIP case, posts a GiftPanelEvent of type 1 after 200 ms and offers a button that
        // opens the VIP page.
        if (gift.for_vip() != null && gift.for_vip() && !AppLike.isVip()) {
            mGiftContainer.postDelayed(() -> eventBus.post(new GiftPanelEvent(1)), 200);
            new TipsFragment.Builder(getContext())
                    .setContent(R.string.dalvebex_vip_gift_tips_title)
                    .setLeftButtonText(R.string.text_next_time)
                    .setRightButtonText(R.string.dalvebex_vip_gift_tips_sure)
                    .setRightClickListener(v -> {
                        AppLike.getTrackManager().track("vip_page_view", TrackParams.of(3));
                        startActivity(DynamicActActivity.newDecorationIntent(getContext(), WebUrls.vipOpenUrl()));
                    })
                    .show(getChildFragmentManager());
            return true;
        }
        return false;
    }

    @Override
    protected void initView(View view) {
        // Tapping the transparent space above the panel closes it.
        mViewSpace.setOnClickListener(v -> dismissDialog());

        setupSendTo();

        giftAdapter = new GiftTabAdapter(getChildFragmentManager(), toAvatar);
        mGiftContainer.setAdapter(giftAdapter);
        mTabIndicator.setViewPager(mGiftContainer);
        // Keeps up to four tabs on each side of the current one alive, so switching between them
        // does not recreate their fragments or reload their gifts.
        mGiftContainer.setOffscreenPageLimit(4);
        mGiftContainer.setCurrentItem(currentItem, true);
        // The listener below is added after this selection, so the initial tab is applied here.
        currentPage = currentItem;
        mSendToLayout.setSendToType(currentItem);
        mGiftContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // On a tab change, this updates the send-to mode and asks the new tab to report
                // its inner page again, so the dots match that tab. Selecting tab 2 also posts
                // ConversationPlaceholder.
                currentPage = position;
                mSendToLayout.setSendToType(position);
                try {
                    // The cast expects every tab to be a ChatGiftTabFragment; a failed lookup or
                    // cast is only logged, and the updates above still stand.
                    ChatGiftTabFragment fragment = (ChatGiftTabFragment) giftAdapter.instantiateItem(null, position);
                    fragment.notifyCurrentPage();
                } catch (Exception e) {
                    Timber.e(e, "gift dialog onPageSelected error");
                }
                if (2 == position) {
                    eventBus.post(new ConversationPlaceholder());
                }
            }
        });

        mIndicatorLayout.setDotRes(R.drawable.bg_live_gift_indicator_selector);

        mTzBean.setOnClickListener(v -> {
            openTopUp();
        });
        loadCoinBalance();
        if (!StorageFlags.getFlag("chat_gift_all_tips")) {
            mTips.setVisibility(View.VISIBLE);
        }

        // Registered last, once the views and adapter exist, so MAIN-thread events such as type 4
        // find mTabIndicator bound.
        eventBus.register(this);
    }

    @Override
    public void onPageEvent(int id, int page, int currentPage) {
        if (currentPage != this.currentPage) {
            return;
        }
        // Ids 0 and 1 hide the dot indicator; any other id shows it and passes the page along.
        if (id == 0 || id == 1) {
            mIndicatorLayout.setVisibility(View.INVISIBLE);
        } else {
            mIndicatorLayout.setVisibility(View.VISIBLE);
            mIndicatorLayout.showIndicator(id, page);
        }
    }

    @Override
    public void onGiftClick(final Gift gift, int type) {
        if (checkGiftAllowed(gift)) return;

        // Example: with send-to-all selected, a normal gift goes to uid -2. A lucky gift instead
        // switches send-to-all off with a tip and goes to toUid alone.
        long uid = toUid;
        if (mSendToLayout.isGiftAllSelected()) {
            if (gift.isLuckyGift()) {
                mSendToLayout.setViewSelected(false);
                ToastUtils.showTip(R.string.voice_chat_lucky_gift_can_not_give_all);
            } else {
                // -2 addresses all seats
                uid = -2L;
            }
        }

        // Only coin gifts check the balance. Example: coin_amount 10, send-to-all selected, seats
        // holding uids 5, 0, null and 8 give num = 1 + 2 = 3, so the cost is 30. Rank and lucky
        // gifts keep num at 1.
        if (gift.isCoinGift()) {
            // sending to all seats costs once per occupied seat
            int num = 1;
            if (mSendToLayout.isGiftAllSelected()
                    && !"rank".equals(gift.type())
                    && !gift.isLuckyGift()) {
                for (SeatInfo seatInfo : VoiceWeatViewHolder.getSeatInfos()) {
                    if (seatInfo != null && seatInfo.uid() != null && seatInfo.uid() != 0) {
                        num += 1;
                    }
                }
            }
            // The deduction happens before the listener call, so the label changes at once; the
            // server value returns on the next loadCoinBalance.
            if (coinBalance >= gift.coin_amount() * num) {
                coinBalance -= gift.coin_amount() * num;
                mTvTzBeanCount.setText(String.valueOf(coinBalance));
            } else {
                // On a short balance, this posts a GiftPanelEvent of type 1 after 200 ms and
                // offers either a top-up or a rewarded ad, then returns without sending.
                mGiftContainer.postDelayed(() -> eventBus.post(new GiftPanelEvent(1)), 200);

                new TipsFragment.Builder(getActivity())
                        .setTitle(R.string.insufficient_balance)
                        .setContent(R.string.insufficient_text)
                        .setLeftButton(getString(R.string.free), R.drawable.icon_diamlond_add_1)
                        .setRightButtonText(R.string.text_ok)
                        .setRightClickListener(v -> {
                            AppsFlyerTracker.logSimpleEvent("click_live_gift_to_top_up");
                            openTopUp();
                        })
                        .setLeftClickListener(v -> {
                            RewardAdManager.showAd(getActivity(), this);
                            AppsFlyerTracker.logSimpleEvent("click_live_gift_to_rewardad");
                        })
                        .show(getChildFragmentManager());
                return;
            }
        }

        listener.onGiftClick(uid, gift, type);

        // Lucky gifts close the panel after sending; other gifts leave it open for another send.
        if (gift.isLuckyGift()) {
            dismissDialog();
        }
    }

    @Override
    public void onMultiSend(Gift gift, MultiSend multiSend) {
        if (checkGiftAllowed(gift)) return;
        // multiSend.coin_amount is checked as the whole price of the batch. The batch always goes
        // to toUid, whatever the send-to-all state, and the panel closes on success.
        if (coinBalance >= multiSend.coin_amount()) {
            coinBalance -= multiSend.coin_amount();
            mTvTzBeanCount.setText(String.valueOf(coinBalance));
        } else {
            new TipsFragment.Builder(getActivity())
                    .setTitle(R.string.insufficient_balance)
                    .setContent(R.string.insufficient_text)
                    .setLeftButton(getString(R.string.free), R.drawable.icon_diamlond_add_1)
                    .setRightButtonText(R.string.text_ok)
                    .setRightClickListener(v -> {
                        AppsFlyerTracker.logSimpleEvent("click_live_gift_to_top_up");
                        openTopUp();
                    })
                    .setLeftClickListener(v -> {
                        RewardAdManager.showAd(getActivity(), this);
                        AppsFlyerTracker.logSimpleEvent("click_live_gift_to_rewardad");
                    })
                    .show(getChildFragmentManager());
            return;
        }
        listener.onMultiSend(toUid, gift, multiSend);
        dismissDialog();
    }

    /**
     * No dimming behind the panel; it sits at the bottom, fills the width, is as tall as its
     * content, and closes on an outside touch or on back.
     */
    @Override
    protected float getDimAmount() {
        return 0;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_chat_gift;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean isCancelableOnBack() {
        return true;
    }
}
