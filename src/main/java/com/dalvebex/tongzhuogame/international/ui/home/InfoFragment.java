/*
 * Shows the signed-in user's own profile page: avatar, name, id, level and medal icons, VIP state,
 * friend and follow counts, and a four-column grid of shortcuts to wallet, moments, medals, mall,
 * level, game, visitors, invite, settings and support. The injected presenter fetches the data and
 * calls back into the UserProfileView methods here, which fill the bound views. Refreshes come
 * from onResume, from becoming visible, from a one-second delayed call in bindViews, and from
 * several EventBus events. bindViews must build the shortcut grid before the visitor count
 * arrives, because that callback writes into settingAdapter. The support shortcut plays a rewarded
 * ad through RewardAdManager, which reports back through the RewardCallback methods.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ironsource.mediationsdk.IronSource;
import com.tencent.mmkv.MMKV;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.views.GridSpacingItemDecoration;
import com.dalvebex.model.feed.FeedsCount;
import com.dalvebex.model.feed_notice.RefreshFeedNoticeEvent;
import com.dalvebex.model.settings.SettingInfo;
import com.dalvebex.model.user_info.LevelInfoModel;
import com.dalvebex.model.user_info.types.DBMedalEntity;
import com.dalvebex.model.user_info.types.FollowCountResult;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicDialogFragment;
import com.dalvebex.tongzhuogame.international.ui.dynamic.event.DecorationUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListActivity;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.SettingAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.SignInDialog;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserProfilePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserProfileView;
import com.dalvebex.tongzhuogame.international.ui.home.models.SuperFeedEvent;
import com.dalvebex.tongzhuogame.international.ui.home.models.ListStateHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.NameHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipActivity;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewMedalImageActivity;
import com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListActivity;
import com.dalvebex.tongzhuogame.international.utils.ClipboardHelper;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.ExposureHelper;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;

import app.chat.notify.ConversationManager;
import app.reward.RewardAdManager;
import app.reward.RewardCallback;
import app.statistics.AppsFlyerTracker;

import com.zhihu.matisse.Matisse;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the view the presenter drives and as the listener for rewarded ad outcomes; the
 * presenter field comes from the base class and is set in initInjection.
 */
public class InfoFragment extends BaseFragment<UserProfileView, UserProfilePresenter> implements UserProfileView, RewardCallback {

    /**
     * Checked in onActivityResult: only a RESULT_OK result carrying this code turns the picked
     * media paths into a feed publish screen.
     */
    private static final int REQUEST_CODE_PUBLISH = 1001;
    /**
     * ITEM_* values are adapter positions. They must follow the order in which initSettingGrid adds
     * entries to the list, because the clicked position goes straight into handleSettingClick and
     * ITEM_VISITOR also picks the item that gets the count dot.
     */
    public static final int ITEM_WALLET = 0;
    public static final int ITEM_MOMENTS = 1;
    public static final int ITEM_MEDAL = 2;
    public static final int ITEM_MALL = 3;
    public static final int ITEM_LEVEL = 4;
    public static final int ITEM_GAME = 5;
    public static final int ITEM_VISITOR = 6;
    public static final int ITEM_INVITE = 7;
    public static final int ITEM_SETTINGS = 8;
    public static final int ITEM_SUPPORT = 9;

    /**
     * Filled by component.inject in initInjection; returned to the base class from eventBus() and
     * used by showPopShareLife to post ListStateHolder.
     */
    @Inject
    EventBus componentProvider;
    /**
     * Used by showSelf to format the id line.
     */
    @Inject
    Resources resources;
    /**
     * Routes the medal and mall shortcut addresses, and taps on the medal row, into in-app
     * screens.
     */
    @Inject
    DeepLinkRouter webNavigator;
    @Inject
    ConversationManager eventBusHelper;
    /**
     * Created in initSettingGrid during bindViews; showNewVisitorCount dereferences it, so it is
     * null until that point.
     */
    SettingAdapter settingAdapter;

    @BindView(R.id.mFriendNum)
    TextView mFriendNum;
    @BindView(R.id.mFollowingNum)
    TextView mFollowingNum;
    @BindView(R.id.mFollowerNum)
    TextView mFollowerNum;
    @BindView(R.id.mAvatarView)
    SimpleDraweeView mAvatarView;
    @BindView(R.id.mUserNameTV)
    TextView mUserNameTV;
    @BindView(R.id.mNumberTV)
    TextView mNumberTV;
    @BindView(R.id.mBottomSheetLayout)
    RelativeLayout mBottomSheetLayout;
    @BindView(R.id.mIvEdit)
    ImageView mIvEdit;
    @BindView(R.id.mVip)
    SimpleDraweeView mVip;
    @BindView(R.id.mLevelViewGroup)
    LinearLayout mLevelViewGroup;
    @BindView(R.id.mMedalViewGroup)
    LinearLayout mMedalViewGroup;
    @BindView(R.id.setting_recyclerview)
    RecyclerView mSettingRcyclerview;
    @BindView(R.id.mRlEditProfileTips)
    RelativeLayout mRlEditProfileTips;
    @BindView(R.id.mTvRemaining)
    TextView mTvRemaining;
    @BindView(R.id.mPagoVip)
    TextView mPagoVip;
    @BindView(R.id.mIvHobby)
    ImageView mIvHobby;
    @BindView(R.id.mPendantView)
    PendantView mPendantView;
    @BindView(R.id.mContainerShareLife)
    RelativeLayout mContainerShareLife;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    /**
     * Last VIP flag seen by showSelf and passed to the visitor list. It stays false until a
     * profile with a non-null is_vip arrives, and a null is_vip keeps the previous value.
     */
    boolean isVip = false;

    @OnClick(R.id.mCancel)
    public void cancel() {
        mRlEditProfileTips.setVisibility(View.GONE);
    }

    /**
     * Maps a grid position to its destination; a position outside 0 to 9 matches no case and does
     * nothing. The wallet and level entries both open TopUpActivity, the level one with a fixed
     * page address and a trailing argument of 1.
     */
    private void handleSettingClick(int position) {
        switch (position) {
            case ITEM_WALLET:
                AppsFlyerTracker.logSimpleEvent("click_my_to_top_up");
                startActivity(TopUpActivity.newIntent(getContext()));
                break;

            case ITEM_MOMENTS:
                startActivity(FeedListActivity.getInstance(2, AppLike.selfUid()));
                break;

            case ITEM_MEDAL:
                webNavigator.routeUri(getContext(), "https://decoration.example/special/medals?navigationbar_type=1&title_text=Medal");
                break;

            case ITEM_MALL:
                AppsFlyerTracker.logSimpleEvent("on_mall_view");
                webNavigator.routeUri(getContext(), "https://decoration.example/special/mall?navigationbar_type=1&title_text=Mall");
                break;

            case ITEM_LEVEL:
                startActivity(TopUpActivity.newIntent(getContext(), "", "https://decoration.example/special/level", 1));
                break;

            case ITEM_GAME:
                GameActivity.start(getActivity());
                break;

            case ITEM_VISITOR:
                AppsFlyerTracker.logSimpleEvent("click_visitor");
                AccessorListActivity.start(getActivity(), isVip);
                break;

            case ITEM_INVITE:
                startActivity(DynamicActActivity.newDecorationIntent(getActivity(), "https://decoration.example/special/invite-friends?navigationbar_type=1&title_text=Invite Friends"));
                break;
            case ITEM_SETTINGS:
                startActivity(SettingActivity.newIntent(getContext()));
                break;
            case ITEM_SUPPORT:
                // The reminder flag is stored per user by prefixing the uid, so a uid of 42 reads
                // the key 42KEY_SUPPORT_REMINDS; a missing key counts as false.
                boolean isSupport = MMKV.defaultMMKV().getBoolean(AppLike.selfUid() + "KEY_SUPPORT_REMINDS", false);

                // Once the reminder flag is set, the ad is shown without the confirmation dialog
                if (isSupport) {
                    RewardAdManager.showAd(getActivity(), this);
                    AppsFlyerTracker.logSimpleEvent("click_chat_gift_to_rewardad");
                } else {
                    // The dialog reports a result code through the callback. Only 2 shows the ad
                    // and logs the event; any other value does nothing.
                    CommonDialog instance = CommonDialog.newTypedInstance(2, 17);
                    instance.setResultCallback((integer) -> {
                        if (integer == 2) {
                            RewardAdManager.showAd(getActivity(), this);
                            AppsFlyerTracker.logSimpleEvent("click_chat_gift_to_rewardad");
                        }
                    });
                    instance.show(getChildFragmentManager(), "SupportDialog");

                }
                break;
        }
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        // Supplies the injected bus to BaseFragment through this override.
        return componentProvider;
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        // Schedules one more profile refresh a second after binding, on the looper of the thread
        // running bindViews. It runs even if onResume has already refreshed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.refreshSelf();
            }
        }, 1000);
        // The edit icon and the edit-profile tip open the same editor screen with the same
        // arguments.
        mIvEdit.setOnClickListener((v) -> {
            startActivity(EditProfileActivity.getInstance(0, false));
        });

        // Tapping the level row opens the level page in DynamicActActivity, while the level grid
        // entry opens it through TopUpActivity.
        mLevelViewGroup.setOnClickListener(v -> {
            startActivity(DynamicActActivity.newDecorationIntent(getContext(), "https://decoration.example/special/level"));
        });

        mMedalViewGroup.setOnClickListener(v -> {
            webNavigator.routeUri(getContext(), "https://decoration.example/special/medals?navigationbar_type=1&title_text=Medal");
        });
        // The shortcut grid must exist before any count callback, since showNewVisitorCount writes into
        // settingAdapter.
        initSettingGrid();
        // Loads the unread count once at bind time; onResume loads it again.
        presenter.loadUnreadMessageCount();
    }

    /**
     * Rebuilds the level row from scratch. Old icons are removed first, so repeated showSelf calls
     * don't stack them. LevelInfoModel splits the level into four counts, drawn in order as
     * crowns, suns, moons, then stars.
     */
    private void setupLevelIcons(int level) {
        mLevelViewGroup.removeAllViews();
        LevelInfoModel levelInfoModel = new LevelInfoModel(level);
        addLevelIcons(R.drawable.icon_crown, levelInfoModel.getACount());
        addLevelIcons(R.drawable.icon_sun, levelInfoModel.getBCount());
        addLevelIcons(R.drawable.icon_moon, levelInfoModel.getCCount());
        addLevelIcons(R.drawable.icon_star, levelInfoModel.getDCount());
    }

    /**
     * Adds count copies of one icon at wrap-content size; a count of 0 adds nothing.
     */
    private void addLevelIcons(@DrawableRes int iconResId, int count) {
        for (int i = 0; i != count; i++) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(iconResId);
            icon.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mLevelViewGroup.addView(icon);
        }
    }

    /**
     * A null or empty list hides the medal row. Otherwise the row is cleared and one 25dp square
     * icon with a 5dp right margin is added for each medal that has an icon URL. Medals with an
     * empty URL are skipped, so a list made only of such medals leaves the row visible but empty.
     * With three drawable medals, the row holds three icons, each followed by its margin.
     */
    private void showMedals(List<DBMedalEntity> medalEntities) {
        if (medalEntities != null && medalEntities.size() > 0) {
            mMedalViewGroup.setVisibility(View.VISIBLE);
            mMedalViewGroup.removeAllViews();
            for (int i = 0; i < medalEntities.size(); i++) {
                SimpleDraweeView icon = new SimpleDraweeView(getContext());
                if (!TextUtils.isEmpty(medalEntities.get(i).icon_url())) {
                    String iconUrl = medalEntities.get(i).icon_url();
                    icon.setImageURI(iconUrl);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(25), DensityUtils.dp2px(25));
                    params.rightMargin = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(5.0F);
                    icon.setLayoutParams(params);
                    mMedalViewGroup.addView(icon);

                    String name = medalEntities.get(i).name();
                    String desc = medalEntities.get(i).desc();
                    // The url, name and desc are locals of each iteration, so each icon opens its
                    // own medal's details.
                    icon.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(iconUrl)) {
                            ViewMedalImageActivity.start(getActivity(), iconUrl, name, desc);
                        }
                    });
                }
            }
        } else {
            mMedalViewGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up a four-column grid with spacing decoration, a fixed size and nested scrolling turned
     * off. The ten entries in four columns lay out as rows of 4, 4 and 2.
     */
    private void initSettingGrid() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        mSettingRcyclerview.setLayoutManager(manager);
        mSettingRcyclerview.addItemDecoration(new GridSpacingItemDecoration(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(8.0F),
                com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10.0F), 4));
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mSettingRcyclerview.setLayoutManager(manager);
        mSettingRcyclerview.setHasFixedSize(true);
        mSettingRcyclerview.setNestedScrollingEnabled(false);
        List<SettingInfo> list = new ArrayList<>();
        list.add(new SettingInfo(R.drawable.icon_wallet, getString(R.string.wallet)));
        list.add(new SettingInfo(R.drawable.icon_moments, getString(R.string.moments)));
        list.add(new SettingInfo(R.drawable.icon_medal, getString(R.string.medal)));
        list.add(new SettingInfo(R.drawable.icon_mall, getString(R.string.mall)));
        list.add(new SettingInfo(R.drawable.icon_level, getString(R.string.level)));
        list.add(new SettingInfo(R.drawable.icon_game, getString(R.string.game)));
        list.add(new SettingInfo(R.drawable.icon_visitor, getString(R.string.visitor)));
        list.add(new SettingInfo(R.drawable.icon_invite_me, getString(R.string.invite)));
        list.add(new SettingInfo(R.drawable.icon_settings, getString(R.string.settings)));
        list.add(new SettingInfo(R.drawable.icon_settings_support, getString(R.string.support)));
        settingAdapter = new SettingAdapter(R.layout.item_setting, list);
        settingAdapter.bindToRecyclerView(mSettingRcyclerview);
        settingAdapter.setOnItemClickListener((adapter, view, position) -> {
            handleSettingClick(position);
        });
    }

    /**
     * Takes no arguments; all state comes from injection and presenter callbacks.
     */
    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    @OnClick(R.id.mIvHobby)
    public void onClickHobby() {
        // The hobby-label page opens in a dialog on the child fragment manager, so it is tied to
        // this fragment's lifecycle.
        DynamicDialogFragment.newInstance(WebUrls.hobbyLabelUrl()).show(getChildFragmentManager(), "TagDialog");
    }

    /**
     * Bound by a literal view id rather than an R constant; the tap opens the sign-in dialog.
     */
    @OnClick(2131362728)
    public void onClickSingIn() {
        new SignInDialog().show(getChildFragmentManager(), "SignInDialog");
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread, and the presenter call
     * runs on that thread too.
     */
    @Subscribe
    public void onRefreshUnreadEvent(NameHolder data) {
        presenter.loadUnreadMessageCount();
    }

    /**
     * Only events that StateHolder.isActive accepts trigger a reload of the unread count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUnreadCount(StateHolder data) {
        if (StateHolder.isActive(data)) {
            presenter.loadUnreadMessageCount();
        }
    }

    /**
     * Reloads the profile after a decoration change so the pendant, level and medals redraw
     * through showSelf.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDecorationUpdate(DecorationUpdateEvent event) {
        presenter.refreshSelf();
    }

    @OnClick(R.id.mIvToProfile)
    public void onToProfileClick() {
        startActivity(ProfileActivity.newInstance(AppLike.selfUid(), null, null));
    }

    @OnClick(R.id.mRlEditProfileTips)
    public void onEditProfileTips() {
        startActivity(EditProfileActivity.getInstance(0, false));
    }

    @OnClick(R.id.mTvBecomeVip)
    public void onClickBecomeMember() {
        AppsFlyerTracker.logSimpleEvent("on_vip_view");
        // Opens the VIP page inside TopUpActivity, with the same trailing 1 that the level
        // shortcut passes.
        startActivity(TopUpActivity.newIntent(getActivity(), "", WebUrls.vipLegalUrl(), 1));
    }

    /**
     * Any FeedInfoHolder event refreshes the unread count; its contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishEvent(FeedInfoHolder feedsCount) {
        presenter.loadUnreadMessageCount();
    }

    /**
     * Plain String events reach this overload. Only the exact action text triggers a reload; every
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUnreadCount(String action) {
        if ("REFRESH_HOME_UNREAD_COUNT".equals(action)) {
            presenter.loadUnreadMessageCount();
        }
    }

    /**
     * The three count rows open RelationshipActivity with index 0, 1 and 2, in this order.
     */
    @OnClick(R.id.mFriendLayout)
    public void onClickFriendLayout() {
        startActivity(RelationshipActivity.newInstance(getActivity(), 0));
    }

    @OnClick(R.id.mFollowingLayout)
    public void onClickFollowingLayout() {
        startActivity(RelationshipActivity.newInstance(getActivity(), 1));
    }

    @OnClick(R.id.mFollowerLayout)
    public void onClickFollowerLayout() {
        startActivity(RelationshipActivity.newInstance(getActivity(), 2));
    }

    /**
     * Drops the references to the avatar, the name and id texts and the three count texts when the
     * base class releases its holders.
     */
    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        mAvatarView = null;
        mUserNameTV = null;
        mNumberTV = null;
        mFollowerNum = null;
        mFollowingNum = null;
        mFriendNum = null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_info;
    }

    @Override
    protected void initInjection() {
        HomeActivityComponent component = componentOf(HomeActivityComponent.class);
        component.inject(this);
        presenter = component.feedRepository();
    }

    @Override
    public void showUnreadMessageCount(Integer count) {

    }

    @Override
    public void showFriendCount(int friendCount) {
        mFriendNum.setText(getString(R.string.my_profile_count, friendCount));
    }

    @Override
    public void showNewVisitorCount(int count) {
        settingAdapter.updateDot(count, ITEM_VISITOR);
    }

    /**
     * A null result leaves the share prompt unchanged. Zero feeds shows the prompt, and any other
     * count hides it.
     */
    @Override
    public void showFeedCount(FeedsCount feedsCount) {
        if (feedsCount != null) {
            if(feedsCount.feed_count() == 0) {
                mContainerShareLife.setVisibility(View.VISIBLE);
            } else {
                mContainerShareLife.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Fills the header from a profile. It stops the progress indicator, prefers the small pendant
     * image and falls back to the full one when the small one is empty, then sets the avatar, name
     * and id. A long press on the id copies it with a toast.
     */
    @Override
    public void showSelf(Self self) {
        stopProgress(true);
        if (!TextUtils.isEmpty(self.pendant_decoration_small_url())) {
            mPendantView.setPendantURI(self.pendant_decoration_small_url());
        } else {
            mPendantView.setPendantURI(self.pendant_decoration_url());
        }
        mAvatarView.setImageURI(ImageUrlUtils.formatUrl(self.avatar_url()));
        mUserNameTV.setText(self.username());
        mNumberTV.setText(resources.getString(R.string.my_info_number, self.id()));
        mNumberTV.setOnLongClickListener(v -> {
            ClipboardHelper.copyTextWithSuccessToast(getContext(), R.string.copy_id, self.id(), getChildFragmentManager());
            return true;
        });
        // Level icons and medals are rebuilt on every call, so repeated refreshes replace them
        // rather than append.
        setupLevelIcons(self.current_level());
        showMedals(self.medal());
        LevelInfoModel levelInfoModel = new LevelInfoModel(self.current_level());
        Timber.d("levelInfoModel Level =" +  self.current_level() + ", A count="+levelInfoModel.getACount()+",B Count="+
                levelInfoModel.getBCount()+",C Count="+levelInfoModel.getCCount()+",D Count="+levelInfoModel.getDCount(), new Object[0]);
        // is_vip is a nullable Boolean. Null hides the badge and keeps isVip as it was; otherwise
        // the badge and isVip follow its value.
        if (self.is_vip() != null) {
            AppLike.setVipImage(mVip, self.is_vip());
            isVip = self.is_vip();
        } else {
            mVip.setVisibility(View.GONE);
        }
        // Remaining days appear only when an expiry is present and is_vip is true. Every other
        // combination hides them and shows the become-VIP label.
        if (!TextUtils.isEmpty(self.vip_expire_at())) {
            if (self.is_vip() != null && self.is_vip()) {
                mTvRemaining.setText(DateTimeUtils.formatRemainingDays(self.vip_expire_at()));
                mTvRemaining.setVisibility(View.VISIBLE);
                mPagoVip.setText(getContext().getString(R.string.vip));
            } else {
                mTvRemaining.setVisibility(View.GONE);
                mPagoVip.setText(getContext().getString(R.string.become_vip));
            }
        } else {
            mTvRemaining.setVisibility(View.GONE);
            mPagoVip.setText(getContext().getString(R.string.become_vip));
        }

        // The edit tip shows when the signature is empty or there are no feature images, and hides
        // only when both exist.
        if (TextUtils.isEmpty(self.signature()) || self.feature_images() == null || self.feature_images().size() == 0) {
            mRlEditProfileTips.setVisibility(View.VISIBLE);
        } else {
            mRlEditProfileTips.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the friend count, the following and follower counts arrive together in one result.
     */
    @Override
    public void showFollowCount(FollowCountResult countResult) {
        mFollowingNum.setText(getString(R.string.my_profile_count, countResult.following_count()));
        mFollowerNum.setText(getString(R.string.my_profile_count, countResult.follower_count()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match. A cancelled pick or an empty path
        // list starts nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PUBLISH) {
            List<String> mResults = Matisse.obtainPathResult(data);
            if (mResults != null && !mResults.isEmpty()) {
                startActivity(FeedPublishActivity.newIntent(getContext(), (ArrayList<String>) mResults));
            }
        }
    }

    /**
     * Each resume reloads the unread, profile, friend and visitor data, and forwards the lifecycle
     * to IronSource, which onPause pairs with.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadUnreadMessageCount();
        presenter.refreshSelf();
        presenter.loadFriendCount();
        presenter.loadNewVisitorCount();
        IronSource.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(getActivity());
    }

    /**
     * Sticky subscription: a SuperFeedEvent posted before this fragment registered is still
     * delivered when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSuperPublishEvent(SuperFeedEvent event) {
        presenter.loadUnreadMessageCount();
    }

    /**
     * Hides the prompt and posts ListStateHolder(1, true) on the injected bus; this fragment's own
     * onTabChangeEvent also receives that event.
     */
    @OnClick(R.id.mContainerShareLife)
    public void showPopShareLife() {
        mContainerShareLife.setVisibility(View.GONE);
        componentProvider.post(new ListStateHolder(1, true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFeedNoticeCount(RefreshFeedNoticeEvent event) {
        presenter.loadUnreadMessageCount();
    }

    /**
     * Reacts only when getCount returns 3, showing the hobby tip anchored on the hobby icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabChangeEvent(ListStateHolder data) {
        if (data.getCount() == 3) {
            ExposureHelper.getInstance().showHobbyTips((Context) getActivity(), (View) mIvHobby);
        }
    }

    /**
     * The failure and limit-reached outcomes only show a toast, while onRewarded shows a dialog
     * after a one-second delay.
     */
    @Override
    public void onFailed() {
        ToastUtils.show(R.string.tip_ad_fail);
    }

    @Override
    public void onRewarded() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed run can happen after the fragment was removed.
                // getChildFragmentManager would then throw, so the run returns early.
                if (!isAdded()) return;
                CommonDialog instance = CommonDialog.newTypedInstance(1, 11);
                // Allowing state loss: if the screen was left within the second, it shows on return.
                getChildFragmentManager().beginTransaction().add(instance, "DiamondDialog").commitAllowingStateLoss();
            }
        }, 1000);

    }

    @Override
    public void onLimitReached() {
        ToastUtils.show(R.string.reward_exceed_limitation);
    }

    /**
     * A top-up event reloads the profile so the VIP state shown here updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTopUp(TopUpPlaceholder data) {
        presenter.refreshSelf();
    }

    /**
     * When the fragment is marked visible, it also reloads the visitor and profile data, so they
     * refresh even without a resume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            presenter.loadNewVisitorCount();
            presenter.refreshSelf();
        }
    }
}
