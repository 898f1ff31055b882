/*
 * Bottom-anchored dialog for picking a gift from a paged grid and sending it to one recipient.
 * newInstance packs the recipient into arguments that onCreate reads back, and onAttach finds a
 * GiftSendCallback on the host activity or parent fragment. initView sets up a GiftPageAdapter,
 * then starts requests for the coin balance and the gift list. Page taps reach onGiftClick, which
 * checks teenager mode, VIP eligibility and the locally held balance before handing the gift to
 * the callback and deducting its price. The last page viewed is kept in preferences and restored
 * when gifts arrive.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.statistics.TrackParams;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.LiveGiftInfoRepo;
import com.dalvebex.model.gift.MultiSend;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHomeState;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.adapters.GiftPageAdapter;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.di.PlayGameComponent;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.LiveGiftSendToView;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.live.GiftPanelEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public class GameGiftDialog extends BaseDialogFragment implements GiftPageAdapter.PageEventListener, ChatGiftPageFragment.GiftSendListener {

    @BindView(R.id.mChatGiftContainer)
    ViewPager mGiftContainer;
    @BindView(R.id.mIndicator)
    IndicatorLayout mIndicatorLayout;
    @BindView(R.id.mTzBeanCount)
    TextView mTvTzBeanCount;
    @BindView(R.id.mChargeTv)
    TextView mChargeTv;
    @BindView(R.id.mSendToLayout)
    LiveGiftSendToView mSendToLayout;

    @Inject
    SelfInfoApi mSelfInfoApi;
    @Inject
    LiveGiftInfoRepo mLiveGiftInfoRepo;
    @Inject
    EventBus mBus;

    private GiftSendCallback giftSendCallback;
    /**
     * Local copy of the coin balance: zero until refreshBalance returns, then lowered by each send
     * without asking the server again. A gift priced above zero that is tapped before the balance
     * arrives is therefore refused.
     */
    private int tzBeanCount;

    long toUid;
    String toAvatar, toName;
    private GiftPageAdapter pagerAdapter;

    private void saveLastSelectedPage(int page) {
        // getLastSelectedPage reads the same key, so the selected page carries over between
        // openings of the dialog; its default of 0 means the first page.
        PreferenceUtils2.putInt("PREF_CHAT_GIFT_LAST_SELECT_PAGE", page);
    }

    private int getLastSelectedPage() {
        return PreferenceUtils2.getInt("PREF_CHAT_GIFT_LAST_SELECT_PAGE", 0);
    }

    private void loadGifts() {
        // Requests gifts of the game_card kind on an IO thread and handles them on the main
        // thread. A null or empty list only logs, and errors go to IgnoreErrorProcessor, so in
        // both cases no gifts reach the pager.
        addSubscription(mLiveGiftInfoRepo
                        .getLiveGifts(getContext(), "game_card", false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(gifts -> {
                            if (gifts != null && gifts.size() >= 1) {
                                showGifts(gifts);
                            } else {
                                timber.log.Timber.e("load gift fail");
                            }
                        }, RxUtils.IgnoreErrorProcessor)
        );
    }

    private void openTopUp() {
        // Request code 0 is the one onActivityResult handles by reloading the balance.
        AppLike.getTrackManager().track("recharge_page_view", TrackParams.of(Integer.valueOf(4)));
        startActivityForResult(new Intent(getContext(), TopUpActivity.class), 0);
    }


    private void fillSendTo() {
        // Binds the recipient row only when the avatar is non-null and not made of digits alone
        // and the name is non-empty; otherwise bindData is not called.
        if (toAvatar != null && !TextUtils.isDigitsOnly(toAvatar) && !TextUtils.isEmpty(toName)) {
            mSendToLayout.bindData(toAvatar, toName, 0);
        }
    }


    private void showGifts(List<Gift> gifts) {
        // Skipped while the dialog is hidden or its pager is unbound, and in that case the fetched
        // gifts are dropped.
        if (!isHidden() && mGiftContainer != null) {
            pagerAdapter.addGifts(gifts);
            // Eight or fewer gifts leave the indicator INVISIBLE, which still keeps its space in
            // the layout.
            if (gifts.size() <= 8) {
                mIndicatorLayout.setVisibility(View.INVISIBLE);

            }

            mGiftContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    pagerAdapter.notifyPageEvent(position, GameGiftDialog.this);
                    saveLastSelectedPage(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            int pageIndex = getLastSelectedPage();

            // Clamps a stale saved page. For example, saved page 3 with a count of 2 gives 3 > 1,
            // so page 0 is shown.
            if (pageIndex > pagerAdapter.getCount() - 1) {
                pageIndex = 0;
            }
            mGiftContainer.setCurrentItem(pageIndex, false);
            // Called directly so the indicator is set for the restored page without depending on
            // the page-change listener firing.
            pagerAdapter.notifyPageEvent(pageIndex, this);
        }
    }

    public static GameGiftDialog newInstance(long toUid, String toAvatar, String toName) {
        GameGiftDialog dialog = new GameGiftDialog();
        Bundle args = new Bundle();
        args.putLong("toUid", toUid);
        args.putString("toAvatar", toAvatar);
        args.putString("toName", toName);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    protected boolean isOutsideCancelable() {
        return true;
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }

    @Override
    public void onMultiSend(Gift gift, MultiSend multiSend) {

    }

    @Override
    protected void clearCallback() {
        giftSendCallback = null;
    }

    /**
     * Fetches the current user's coin balance off the main thread and writes it to both the text
     * view and tzBeanCount, replacing any locally deducted value. Network errors go to
     * NetErrorProcessor.
     */
    public void refreshBalance() {
        addSubscription(
                mSelfInfoApi.coinBalance(AppLike.selfUid())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(coin -> {
                            mTvTzBeanCount.setText(String.valueOf(coin.amount()));
                            tzBeanCount = coin.amount();
                        }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                refreshBalance();
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_game_gift;
    }

    @Override
    protected void initInjector() {
        // Injection only happens inside PlayGameActivity; elsewhere mSelfInfoApi,
        // mLiveGiftInfoRepo and mBus stay null.
        if (getActivity() instanceof PlayGameActivity) {
            getComponent(PlayGameComponent.class).inject(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is preferred over the parent fragment. If neither implements
        // GiftSendCallback, the dialog dismisses itself, allowing state loss.
        if (context instanceof GiftSendCallback) {
            giftSendCallback = (GiftSendCallback) context;
        } else if (getParentFragment() instanceof GiftSendCallback) {
            giftSendCallback = (GiftSendCallback) getParentFragment();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            toUid = bundle.getLong("toUid");
            toAvatar = bundle.getString("toAvatar");
            toName = bundle.getString("toName");
        }
    }

    @Override
    protected void initView(View root) {
        fillSendTo();

        pagerAdapter = new GiftPageAdapter(getChildFragmentManager(), this, mBus, 0);
        mGiftContainer.setAdapter(pagerAdapter);
        // An offscreen limit of 2 keeps up to two pages on each side of the current one alive.
        mGiftContainer.setOffscreenPageLimit(2);

        // 设置指示点选择框
        mIndicatorLayout.setDotRes(R.drawable.bg_live_gift_indicator_selector);
        mChargeTv.setVisibility(View.INVISIBLE);
        // Both requests start after pagerAdapter exists, because showGifts feeds the loaded gifts
        // into it.
        refreshBalance();
        loadGifts();
    }

    @Override
    public void onPageEvent(int pageIndex, int startPosition, int endPosition) {
        mIndicatorLayout.setPosition(pageIndex, startPosition);
    }

    @Override
    public void onGiftClick(Gift gift, int position) {
        // Teenager mode blocks every gift before any VIP or balance check and records the
        // interception.
        if (LiveHomeState.isTeenagerMode()) {
            ToastUtils.show(R.string.teenager_forbbiden_gift);
            AppLike.getTrackManager().track("teenager_mode_intercept", TrackParams.of("gift"));
            return;
        }
        // A gift is allowed when for_vip is null or false, or when the user is VIP.
        if (gift.for_vip() == null || !gift.for_vip() || AppLike.isVip()) {
            // Example: balance 100 and price 30 sends the gift and shows 70, while balance 20 and
            // price 30 takes the else branch. The deduction stays local until the next
            // refreshBalance.
            if (tzBeanCount >= gift.coin_amount()) {
                // The value passed as count is the second argument the page fragment gave to
                // onGiftClick.
                giftSendCallback.sendGift2(toUid, gift, position);
                tzBeanCount = tzBeanCount - gift.coin_amount();
                mTvTzBeanCount.setText(String.valueOf(tzBeanCount));
            } else {
                // GiftPanelEvent(1) is posted on the bus after a 200 ms delay on the pager's view,
                // while the toast shows at once.
                mGiftContainer.postDelayed(() -> mBus.post(new GiftPanelEvent(1)), 200);
                ToastUtils.show(R.string.game_tips_bean_not_enough);
            }
        } else {
            mGiftContainer.postDelayed(() -> mBus.post(new GiftPanelEvent(1)), 200);
            ToastUtils.show(R.string.dalvebex_vip_gift_tips_title);
        }
    }


    public interface GiftSendCallback {
        void sendGift2(long toUid, Gift gift, int count);
    }

}
