/*
 * Shows a full-height gift picker for a conversation: tabbed gift pages in a ViewPager, the user's
 * two balances, and a send button that checks the choice before handing it to the host.
 * newInstance packs the arguments, onCreate reads them and injects dependencies, initView
 * registers on the event bus and wires the views, and onDetach unregisters. The gift list and the
 * current selection are static, so code outside any one instance can set and read them. Balances
 * are fetched when the view is built, whenever an activity started with request code 0 returns,
 * and after a rewarded ad pays out.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.reward.RewardAdManager;
import app.reward.RewardCallback;
import app.statistics.AppsFlyerTracker;
import app.statistics.TrackParams;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ironsource.mediationsdk.IronSource;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFullScreenActivity;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingActivity;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupMemberSelectEvent;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHomeState;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationInjectionComponent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationPlaceholder;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.adapters.GiftTabAdapter;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.CharmHelpDialog;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;
import com.dalvebex.tongzhuogame.international.utils.widget.dialog.BaseDialogFragment2;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements RewardCallback so rewarded ads started from this dialog report back through
 * onRewarded, onLimitReached and onFailed.
 */
public class GiftDialog extends BaseDialogFragment2 implements RewardCallback {

    /**
     * Shared by all instances and set only through setGifts.
     */
    private static List<Gift> gifts;
    /**
     * Read by the send button; cleared after a successful send and in onDetach, so a reopened
     * dialog starts with nothing selected.
     */
    private static Gift selectedGift;

    public static void setGifts(List<Gift> gifts) {
        GiftDialog.gifts = gifts;
    }

    public static Gift getSelectedGift() {
        return selectedGift;
    }

    public static List<Gift> getGifts() {
        return gifts;
    }

    private View sendToView;
    private SimpleDraweeView sendToAvatar;
    private TextView sendToName;
    private ViewPager giftPager;
    private LinearLayout beanLayout;
    private TextView beanCount;
    private LinearLayout goldLayout;
    private TextView goldCount;
    private Button sendButton;
    private TabPageIndicator tabIndicator;
    /**
     * These four fields are filled from the arguments bundle in onCreate.
     */
    long toUid;
    boolean isGroup;
    GroupInfo groupInfo;
    /**
     * Set only by a GroupMemberSelectEvent. In group mode a send is refused while this is null,
     * and its uid is the recipient passed to the listener.
     */
    private UserInfoModel selectedMember;
    int currentItem;

    /**
     * Both start at 0 and are set only by loadCoinBalances, so until a fetch returns, any gift
     * priced above 0 counts as unaffordable.
     */
    private int beanBalance;
    private int goldBalance;

    private GiftSelectListener giftSelectListener;
    private GiftTabAdapter tabAdapter;

    @Inject
    EventBus mBus;
    @Inject
    SelfInfoApi mSelfInfoApi;

    /**
     * The bundle keys must match the ones onCreate reads; keeping the values in arguments lets
     * them survive re-creation of the fragment.
     */
    public static GiftDialog newInstance(boolean isGroup, long toUid, GroupInfo groupInfo, int currentItem) {
        GiftDialog dialog = new GiftDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isGroup", isGroup);
        bundle.putLong("toUid", toUid);
        bundle.putSerializable("groupInfo", groupInfo);
        bundle.putInt("currentItem", currentItem);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Static, so a caller can set the choice without a reference to the dialog.
     */
    public static void setSelectedGift(Gift gift) {
        selectedGift = gift;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public String getDialogTag() {
        return "GiftDialog";
    }

    /**
     * The activity is checked first, then the parent fragment. If neither implements
     * GiftSelectListener, the dialog dismisses itself, because the send button needs a listener to
     * deliver to.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof GiftSelectListener) {
            giftSelectListener = (GiftSelectListener) context;
        } else if (getParentFragment() instanceof GiftSelectListener) {
            giftSelectListener = (GiftSelectListener) getParentFragment();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: not a group, uid 0, no group info and
        // the first tab.
        if (bundle != null) {
            isGroup = bundle.getBoolean("isGroup");
            toUid = bundle.getLong("toUid");
            groupInfo = (GroupInfo) bundle.getSerializable("groupInfo");
            currentItem = bundle.getInt("currentItem");
        }
        initInjection();
    }

    /**
     * Requires a host activity that implements HasComponent. Called from onCreate,
     * before initView uses mBus.
     */
    protected void initInjection() {
        ((ConversationInjectionComponent) ((HasComponent) getActivity()).getComponent())
                .inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        selectedGift = null;
        giftSelectListener = null;
        beanLayout.setOnClickListener(null);
        beanLayout = null;
        sendButton.setOnClickListener(null);
        sendButton = null;

        mBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupMemberSelect(GroupMemberSelectEvent event) {
        if (event.getUserInfo() != null) {
            selectedMember = event.getUserInfo();
            sendToAvatar.setVisibility(View.VISIBLE);
            sendToAvatar.setImageURI(ImageUrlUtils.resizeUrl(event.getUserInfo().avatar_url(), DensityUtils.dp2px(25)));
            sendToName.setText(event.getUserInfo().username());
        }
    }

    public void onHelpClick() {
        new CharmHelpDialog().show(getChildFragmentManager(), "CharmHelpDialog");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to IronSource along with the host activity; onResume below does the
        // same for resume.
        IronSource.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dims the content behind the dialog to 40%. The step is skipped when the fragment has no
        // dialog.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();

            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.dimAmount = 0.4f;
            window.setAttributes(wlp);
        }
    }

    @Override
    public void initView(View view) {
        // Registering before any event can arrive lets onGroupMemberSelect receive the member
        // picked from sendToView.
        mBus.register(this);

        sendToView = view.findViewById(R.id.mSendToView);
        sendToAvatar = (SimpleDraweeView) view.findViewById(R.id.mSendToAvatar);
        sendToName = (TextView) view.findViewById(R.id.mSendToName);
        // Only group chats show the recipient row. Its avatar stays hidden until a member is
        // chosen, and tapping the row opens GroupSettingActivity on its "SendToMembersFragment".
        if (isGroup) {
            sendToView.setVisibility(View.VISIBLE);
            sendToAvatar.setVisibility(View.GONE);
            sendToView.setOnClickListener(v -> {
                startActivity(
                        GroupSettingActivity.getIntent("", "", "SendToMembersFragment", groupInfo));
            });
        }

        // A tap on the backdrop closes the dialog.
        view.findViewById(R.id.mBg).setOnClickListener(v -> dismissAllowingStateLoss());

        giftPager = (ViewPager) view.findViewById(R.id.dialog_gift_container);
        // Giving the panel a click listener makes it consume taps, so they don't reach the views
        // behind it, such as the dismissing backdrop.
        view.findViewById(R.id.bottom).setOnClickListener(v -> {
            // consumes clicks on the bottom panel
        });
        beanLayout = (LinearLayout) view.findViewById(R.id.mTzBean);
        beanCount = (TextView) view.findViewById(R.id.mTzBeanCount);
        goldLayout = (LinearLayout) view.findViewById(R.id.mTzGold);
        goldCount = (TextView) view.findViewById(R.id.mTzGoldCount);
        sendButton = (Button) view.findViewById(R.id.mSend);

        tabAdapter = new GiftTabAdapter(getChildFragmentManager());
        giftPager.setAdapter(tabAdapter);
        // Keeps up to two pages on each side of the current one alive, so switching tabs doesn't
        // recreate their fragments.
        giftPager.setOffscreenPageLimit(2);

        tabIndicator = (TabPageIndicator) view.findViewById(R.id.mTabIndicator);
        tabIndicator.setViewPager(giftPager);
        // Opens on the tab passed as currentItem.
        giftPager.setCurrentItem(currentItem, true);
        giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the third tab (index 2) posts a ConversationPlaceholder on the shared
                // bus.
                if (position == 2) {
                    mBus.post(new ConversationPlaceholder());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The bean balance opens top-up and the gold balance opens the decoration page. Both use
        // request code 0, so both refresh the balances on return.
        beanLayout.setOnClickListener(v -> openTopUp());
        goldLayout.setOnClickListener(v -> openDecoration());

        view.findViewById(R.id.mImage).setOnClickListener(v -> onHelpClick());

        // The checks run in order and the first failure wins: teenager mode, a missing group
        // recipient, no gift, then the balance in the gift's currency. For example, a coin gift
        // priced 50 with beanBalance 30 shows the insufficient-balance tips. Its left button plays
        // a rewarded ad and its right button opens top-up.
        sendButton.setOnClickListener(v -> {
            if (LiveHomeState.isTeenagerMode()) {
                ToastUtils.showError(R.string.teenager_forbbiden_gift);
                AppLike.getTrackManager().track("teenager_mode_intercept", TrackParams.of("gift"));
                return;
            }
            if (isGroup && selectedMember == null) {
                ToastUtils.showError(R.string.im_tips_please_check_send_to);
            } else if (selectedGift == null) {
                ToastUtils.showError(R.string.im_tips_please_check_gift);
            } else if (selectedGift.isCoinGift() && beanBalance < selectedGift.coin_amount()) {
                new TipsFragment.Builder(getActivity()).setTitle(R.string.insufficient_balance).setContent(R.string.insufficient_text).setLeftButton(getString(R.string.free), R.drawable.icon_diamlond_add_1).setRightButtonText(R.string.text_ok).setRightClickListener(v12 -> {
                    AppsFlyerTracker.logSimpleEvent("click_chat_gift_to_top_up");
                    openTopUp();
                }).setLeftClickListener(v1 -> {
                    RewardAdManager.showAd(getActivity(), this);
                    AppsFlyerTracker.logSimpleEvent("click_chat_gift_to_rewardad");
                }).show(getChildFragmentManager());
            } else if (!selectedGift.isCoinGift() && goldBalance < selectedGift.coin_amount()) {
                new TipsFragment.Builder(getContext()).setContent(R.string.im_tips_gold_not_enough).setLeftButtonText(R.string.text_cancel).setRightButtonText(R.string.im_tips_goto_top_up).setRightClickListener(v13 -> openDecoration()).show(getChildFragmentManager());
            } else {
                // Hands over the gift and the recipient uid, which is null outside group mode. The
                // selection is then cleared, so another tap needs a new pick.
                giftSelectListener.onGiftSelected(selectedGift, selectedMember != null ? selectedMember.uid() : null);
                selectedGift = null;
            }
        });
        // Runs after beanCount and goldCount are bound, because the results are written to them.
        loadCoinBalances();

        view.findViewById(R.id.mIvRewarded).setOnClickListener(v -> {
            // Plays a rewarded ad directly. The outcome comes back through the RewardCallback
            // methods below.
            RewardAdManager.showAd(getActivity(), this);
        });
    }

    // shows the backpack gift count on the third tab
    public void setGiftCount(int giftCount) {
        // Called by the backpack-mode GiftTabFragment with the sum of its gifts' remainders.
        tabIndicator.setTabBadgeCountLarge(2, giftCount, R.drawable.bg_voice_chat_create_pk);
    }

    private void openDecoration() {
        // Request code 0 makes onActivityResult reload the balances on return.
        startActivityForResult(
                DynamicActFullScreenActivity.newDecorationIntent(getContext(), WebUrls.coinUrl()), 0);
    }

    private void openTopUp() {
        AppLike.getTrackManager().track("recharge_page_view", TrackParams.of(3));
        startActivityForResult(new Intent(getContext(), TopUpActivity.class), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, so any return from top-up or decoration refreshes the
        // balances, even if nothing changed.
        if (requestCode == 0) {
            loadCoinBalances();
        }
    }

    private void loadCoinBalances() {
        // Two independent requests run on the IO scheduler and deliver on the main thread. Each
        // updates its label and the balance the send checks use. On error the network processor
        // handles it, and the previous values stay.
        addSubscription(mSelfInfoApi.coinBalance(AppLike.selfUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coin -> {
                    beanCount.setText(String.valueOf(coin.amount()));
                    beanBalance = coin.amount();
                }, RxUtils.NetErrorProcessor));

        addSubscription(mSelfInfoApi.getGoldAmount(AppLike.selfUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coin -> {
                    goldCount.setText(String.valueOf(coin.amount()));
                    goldBalance = coin.amount();
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void onRewarded() {
        // Reloads the balances at once. One second later it adds a CommonDialog through the child
        // manager, unless the fragment is no longer added by then. new Handler() binds to the
        // calling thread's looper.
        loadCoinBalances();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!GiftDialog.this.isAdded()) {
                    return;
                }
                // Allowing state loss: if the screen was left within the second, it shows on return.
                GiftDialog.this.getChildFragmentManager().beginTransaction().add(CommonDialog.newTypedInstance(1, 11), "DiamondDialog").commitAllowingStateLoss();
            }
        }, 1000);

    }

    @Override
    public void onLimitReached() {
        // The ad provider reports that the reward limit has been reached, so the user only gets a
        // toast.
        ToastUtils.show(R.string.reward_exceed_limitation);
    }

    @Override
    public void onFailed() {
        // The ad failed to show; no balance reload happens.
        ToastUtils.show(R.string.tip_ad_fail);
    }
}
