/*
 * Shows a user's profile as one scrolling list: an inflated header with avatar, photo gallery,
 * level icons, medals and follow counts sits above a paged list of that user's feed posts.
 * bindViews builds the views, reads the user id and options from the fragment arguments, then asks
 * the presenter for share info, profile, follow counts and the first feed page. The presenter
 * answers through the ProfileView callbacks such as showUserInfo, renderFeeds and appendFeeds. The
 * feed adapter's data list is shared state: presenter callbacks and EventBus events change it in
 * place and shift positions past the header. Subclasses supply onEditClick, and the host activity
 * must implement this package's ProfileView.
 */
package com.dalvebex.tongzhuogame.international.ui.profile;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.GraphRequest;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.share.widget.ShareDialog;
import com.ironsource.mediationsdk.IronSource;
import com.tencent.mmkv.MMKV;
import com.tmall.ultraviewpager.UltraViewPager;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.share.ShareInfo;
import com.dalvebex.model.user_info.LevelInfoModel;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.model.user_info.types.DBMedalEntity;
import com.dalvebex.model.user_info.types.ExtraVariable;
import com.dalvebex.model.user_info.types.FollowCountResult;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFullScreenActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.adapter.CircleOfFriendsAdapter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.dialog.PagoShareDialog;
import com.dalvebex.tongzhuogame.international.ui.feed_list.item.FeedListItem;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.profile.adapter.PhotoPagerAdapter;
import com.dalvebex.tongzhuogame.international.ui.profile.di.ProfileComponent;
import com.dalvebex.tongzhuogame.international.ui.profile.mvp.ProfilePresenter;
import com.dalvebex.tongzhuogame.international.ui.profile.mvp.ProfileView;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewMedalImageActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.entity.FeatureData;
import com.dalvebex.tongzhuogame.international.utils.ClipboardHelper;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.ActivityOptionsHelper;
import com.dalvebex.tongzhuogame.international.utils.PlaybackFlag;
import com.dalvebex.tongzhuogame.international.utils.flags.AdBlockList;
import com.dalvebex.tongzhuogame.international.utils.widget.GiveGiftTipFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;

import app.reward.RewardAdManager;
import app.reward.RewardCallback;
import app.statistics.AppsFlyerTracker;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ProfileFragment extends BaseFragment<ProfileView, ProfilePresenter> implements ProfileView, CircleOfFriendsAdapter.OnFeedActionListener, PhotoPagerAdapter.OnPhotoClickListener, RewardCallback {
    /**
     * Expected page length: a page reporting fewer items than this is treated as the last one in
     * renderFeeds and appendFeeds.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * MMKV key whose true value means the gift tip dialog is no longer shown before sending candy.
     */
    private static final String TIP_GIFT_KEY = "isTipGiftKey";

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;
    @Inject
    DeepLinkRouter urlNavigator;

    @BindView(R.id.mTitleBar) FrameLayout mTitleBar;
    @BindView(R.id.mRvFeeds) RecyclerView mRvFeeds;
    @BindView(R.id.mBackIV) ImageView mBackIV;
    @BindView(R.id.mEditIV) ImageView mEditIV;
    @BindView(R.id.mShareBtn) ImageButton mShareBtn;

    PhotoPagerAdapter featureAdapter;
    private CircleOfFriendsAdapter feedAdapter;

    /**
     * Profile owner's id, read from the "uid" argument; it drives every presenter request and the
     * "is this me" checks.
     */
    long uid;
    String channel;
    String beginFrom;
    String imgUrl;
    String voiceUrl;
    boolean danmuResponse;
    /**
     * Paging cursor from the last page received; null for the first request, then replaced by each
     * renderFeeds or appendFeeds call.
     */
    String feedCursor;
    /**
     * The host activity, cast in onAttach; this is the package's own ProfileView, not the imported
     * mvp ProfileView.
     */
    com.dalvebex.tongzhuogame.international.ui.profile.ProfileView controller;
    UserInfoModel userInfo;
    private ShareDialog shareDialog;
    private ShareInfo shareInfo;
    /**
     * Backing list for the gallery, reused and refilled in place on each showFeatureImages call;
     * also passed to the big-image viewer.
     */
    List<String> featureImages = new ArrayList<>();
    boolean isShareEnabled;
    boolean isLoaded;
    SimpleDraweeView avatarIv;
    TextView usernameTv;
    TextView numberTv;
    UltraViewPager featurePager;
    LinearLayout levelLayout;
    TextView signatureTv;
    ImageView genderIv;
    TextView ageTv;
    TextView followerNumTv;
    TextView followingNumTv;
    TextView momentTv;
    SimpleDraweeView vipIv;
    PendantView pendantView;

    protected abstract void onEditClick();

    /**
     * Counts under 1000 are printed as is; larger ones are divided by 1000 and printed with two
     * decimals plus "K". For example, 999 gives "999", 1500 gives "1.50K" and 25000 gives
     * "25.00K".
     */
    private String formatCount(int time) {
        if (time < 1000) {
            return String.valueOf(time);
        } else {
            double classTime = (double) time / 1000;
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(classTime) + "K";
        }

    }

    /**
     * Expects the item to be gone from the data already and the data index to be passed in. An
     * empty list gets a full refresh. Otherwise the index is shifted by the header count: with one
     * header counted, data index 2 becomes adapter position 3. Errors from the animated removal
     * are swallowed.
     */
    private void notifyFeedRemoved(int position) {
        List<FeedInfo> data = feedAdapter.getData();
        if (data.isEmpty()) {
            feedAdapter.notifyDataSetChanged();
        } else {
            try {
                feedAdapter.notifyItemRemoved(position + feedAdapter.getHeaderLayoutCount());
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * The position is used directly as an index into the adapter data, and negative values are
     * ignored. Posts that carry a room_item are not opened; others open the feed detail screen
     * without focusing the comment box.
     */
    private void openFeed(int position) {
        if (position < 0) {
            return;
        }
        FeedInfo feedInfo = feedAdapter.getData().get(position);
        if (feedInfo.room_item() != null) {
            return;
        }
        startActivity(FeedListActivity.getInstance(feedInfo.uniq_id(), getFeedSource(), 0L, false));
    }

    /**
     * Clears the row first, because showUserInfo can run more than once and would otherwise stack
     * duplicate icons. Icons are then added in a fixed order, crowns then suns, moons and stars,
     * using the counts that LevelInfoModel gives for the level.
     */
    private void showLevels(int level) {
        levelLayout.removeAllViews();
        LevelInfoModel levelInfoModel = new LevelInfoModel(level);
        addLevelIcons(R.drawable.icon_crown, levelInfoModel.getACount());
        addLevelIcons(R.drawable.icon_sun, levelInfoModel.getBCount());
        addLevelIcons(R.drawable.icon_moon, levelInfoModel.getCCount());
        addLevelIcons(R.drawable.icon_star, levelInfoModel.getDCount());
    }

    LinearLayout medalLayout;

    /**
     * A null or empty list hides the row. Each medal gets a 22dp square image. Its url, name and
     * desc are copied into locals so that each click listener opens the viewer for its own medal,
     * and a medal with an empty icon url does nothing when tapped.
     */
    private void showMedals(List<DBMedalEntity> medals) {
        if (medals == null || medals.isEmpty()) {
            medalLayout.setVisibility(View.GONE);
            return;
        }
        medalLayout.setVisibility(View.VISIBLE);
        // medal icons are only added once
        if (medalLayout.getChildCount() != 0) {
            return;
        }

        for (int i = 0; i != medals.size(); i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(getContext());
            imageView.setImageURI(medals.get(i).icon_url());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(22), DensityUtils.dp2px(22));
            imageView.setLayoutParams(layoutParams);
            medalLayout.addView(imageView);
            String url = medals.get(i).icon_url();
            String name = medals.get(i).name();
            String desc = medals.get(i).desc();
            imageView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(url)) {
                    ViewMedalImageActivity.start(getActivity(), url, name, desc);
                }
            });
        }
    }


    /**
     * Needs non-null arguments. It runs after initViews but before loadProfileData, so uid is set
     * before any presenter request. The load-more lambda reads uid only when it fires, so it still
     * sees the value read here.
     */
    private void readArguments() {
        uid = getArguments().getLong("uid");
        channel = getArguments().getString("channel");
        beginFrom = getArguments().getString("mBeginFrom");
        imgUrl = getArguments().getString("img_url");
        voiceUrl = getArguments().getString("voice_url");
        danmuResponse = getArguments().getBoolean("danmuResponse");
    }

    /**
     * Inflates the header and caches its child views in fields. Those fields stay null until
     * setupFeedList calls this, so the gallery setup and every show* method depend on that call
     * having run.
     */
    private View createHeaderView() {
        View header = View.inflate(getContext(), R.layout.layout_profile_header, null);
        featurePager = (UltraViewPager) header.findViewById(R.id.mViewPager);
        levelLayout = (LinearLayout) header.findViewById(R.id.mLevelViewGroup);
        medalLayout = (LinearLayout) header.findViewById(R.id.mMedalViewGroup);
        avatarIv = (SimpleDraweeView) header.findViewById(R.id.mAvatar);
        pendantView = (PendantView) header.findViewById(R.id.mPendantView);
        usernameTv = (TextView) header.findViewById(R.id.mTvUsername);
        numberTv = (TextView) header.findViewById(R.id.mNumberTV);
        genderIv = (ImageView) header.findViewById(R.id.mGenderIv);
        ageTv = (TextView) header.findViewById(R.id.mAgeTV);
        followerNumTv = (TextView) header.findViewById(R.id.mFollowerNum);
        followingNumTv = (TextView) header.findViewById(R.id.mFollowingNum);
        signatureTv = (TextView) header.findViewById(R.id.mSignatureTV);
        momentTv = (TextView) header.findViewById(R.id.mTvMoment);
        vipIv = (SimpleDraweeView) header.findViewById(R.id.mVip);
        return header;
    }


    private String getUserType() {
        return AppLike.isMyself(uid) ? "mine" : "other";
    }

    /**
     * Uses featurePager, which is only set once createHeaderView has run, so initViews calls this
     * after setupFeedList.
     */
    private void setupFeatureGallery() {
        featureAdapter = new PhotoPagerAdapter();
        featureAdapter.setOnPhotoClickListener(this);
        featurePager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        featurePager.setAdapter(featureAdapter);
    }

    /**
     * Turning off change animations keeps the in-place notifyItemChanged updates for stars,
     * comments and gifts from cross-fading rows.
     */
    private void setupFeedList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRvFeeds.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) mRvFeeds.getItemAnimator()).setSupportsChangeAnimations(false);
        // The load-more callback sends the current feedCursor, so each request continues from the
        // page received last. The preload number of 4 asks for more while four items are still
        // below the visible end.
        feedAdapter = new CircleOfFriendsAdapter(3, null, urlNavigator);
        feedAdapter.setListener(this);
        feedAdapter.bindToRecyclerView(mRvFeeds);
        feedAdapter.setPreLoadNumber(4);
        feedAdapter.addHeaderView(createHeaderView());
        feedAdapter.setOnLoadMoreListener(() -> presenter.getFeeds(uid, feedCursor), mRvFeeds);
        feedAdapter.setOnItemClickListener((adapter, view, position) -> openFeed(position));
    }

    /**
     * The share button builds its dialog from shareInfo at click time, so it uses whatever
     * showShareDialog stored last. Until then shareInfo is null.
     */
    private void initViews() {
        shareDialog = new ShareDialog(this);
        setupTitleBar();
        setupFeedList();
        mBackIV.setOnClickListener(view -> getActivity().finish());
        mShareBtn.setOnClickListener(view -> {
            PagoShareDialog pagoShareDialog = new PagoShareDialog(shareInfo, shareDialog);
            pagoShareDialog.show(getChildFragmentManager(), "PagoShareDialog");
        });
        setupFeatureGallery();
    }

    /**
     * Four independent requests go out; only getFeeds takes a null cursor, which marks the first
     * page. Its result comes back through renderFeeds, not appendFeeds.
     */
    private void loadProfileData() {
        presenter.loadShareInfo(uid);
        presenter.loadUserProfile(uid);
        presenter.getFollowCount(uid);
        presenter.getFeeds(uid, null);
    }

    /**
     * Order matters: views and adapters first, then the arguments that set uid, then the network
     * loads that use uid.
     */
    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        initViews();
        readArguments();
        loadProfileData();
    }

    /**
     * Source tag passed to the feed screens and to starFeed; subclasses may override it.
     */
    public String getFeedSource() {
        return "feed";
    }

    @Override
    protected void initInjection() {
        ProfileComponent activity = componentOf(ProfileComponent.class);
        activity.inject(this);
        this.presenter = activity.getPresenter();
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    public void setupTitleBar() {
        StatusBarUtils.adaptTitleBar(getActivity(), mTitleBar);
    }

    @Override
    public void hideProgress() {
        stopProgress(true);
    }

    /**
     * Turns load-more back on so the list can ask for further pages after a refresh.
     */
    @Override
    public void finishRefresh() {
        feedAdapter.setEnableLoadMore(true);
    }

    /**
     * Nothing is shown here: the ShareInfo is logged and stored for later use by the share button
     * and by onShareClick2.
     */
    @Override
    public void showShareDialog(ShareInfo shareInfo) {
        Log.d(GraphRequest.TAG, "onShare: ");
        this.shareInfo = shareInfo;
    }

    /**
     * Reads with a false default, so the tip shows until markTipShown has stored true.
     */
    private boolean shouldShowGiftTip() {
        return !MMKV.defaultMMKV().decodeBool(TIP_GIFT_KEY, false);
    }

    private void markTipShown() {
        MMKV.defaultMMKV().encode(TIP_GIFT_KEY, true);
    }

    /**
     * Sets PlaybackFlag before leaving so that the onPause that follows skips reloading self info.
     * onResume clears the flag again when the user comes back.
     */
    @Override
    public void onPhotoClick(View view, int position) {
        PlaybackFlag.enable();
        startActivity(ViewBigImageActivity.getInstance(FeatureData.builder().featureImages(featureImages).position(position).build()), ActivityOptionsHelper.makeScaleUpOptions(view));
    }

    /**
     * Either way one "candy" gift is sent. While the tip is enabled, sending waits for the
     * dialog's confirm listener, and the tip is switched off only if the user ticked the option.
     * The tracking event is logged on every click, even before confirmation.
     */
    @Override
    public void onLollipopClick(FeedInfo feedInfo) {
        if (shouldShowGiftTip()) {
            new GiveGiftTipFragment.Builder(getContext())
                    .setLeftButtonText(getString(R.string.text_cancel))
                    .setRightButtonTextRes(R.string.text_send)
                    .setConfirmListener((dialog1, isSelect) -> {
                        if (isSelect) {
                            markTipShown();
                        }
                        presenter.sendFeedGift(feedInfo, "candy", 1L);
                    }).show(getChildFragmentManager());
        } else {
            presenter.sendFeedGift(feedInfo, "candy", 1L);
        }

        AppsFlyerTracker.logSimpleEvent("start_give_gift_in_profile");
    }

    @Override
    public void onLimitReached() {
        ToastUtils.showShort(R.string.reward_exceed_limitation);
    }

    /**
     * Uses the feature images when the list is non-empty and falls back to the avatar alone
     * otherwise, so the gallery always has at least one page. For the user's own profile, the
     * app-wide self info gets these images if it had none. Two or more images turn on infinite
     * looping and the indicator dots; a single image turns both off.
     */
    public void showFeatureImages(UserInfoModel userInfo) {
        List<String> featureImageUrls = ((ExtraVariable) userInfo).feature_images();
        if (featureImageUrls != null && featureImageUrls.size() > 0) {
            featureImages.clear();
            featureImages.addAll(featureImageUrls);
        } else {
            featureImages.clear();
            featureImages.add(userInfo.avatar_url());
        }

        if (AppLike.isMyself(uid) && AppLike.selfInfo().feature_images() == null && featureImageUrls != null) {
            AppLike.getInstance().updateFeatureImages(featureImageUrls);
        }
        featureAdapter.setPhotos(featureImages);
        featurePager.refresh();
        if (featureImages.size() > 1) {
            featurePager.setInfiniteLoop(true);
            featurePager.initIndicator()
                    .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(Color.parseColor("#FFFFFFFF"))
                    .setNormalColor(Color.parseColor("#4D000000"))
                    .setMargin(DensityUtils.dp2px(6), 0, DensityUtils.dp2px(6), DensityUtils.dp2px(20))
                    .setRadius(DensityUtils.dp2px(4))
                    .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM).build();
        } else {
            featurePager.setInfiniteLoop(false);
            featurePager.disableIndicator();
        }

    }

    /**
     * Creates a fresh ShareDialog each time but reuses the profile's stored shareInfo; the tapped
     * feedInfo is not used.
     */
    @Override
    public void onShareClick2(FeedInfo feedInfo) {
        shareDialog = new ShareDialog(this);
        PagoShareDialog pagoShareDialog = new PagoShareDialog(shareInfo, shareDialog);
        pagoShareDialog.show(getChildFragmentManager(), "PagoShareDialog");

    }

    /**
     * Clears the adapter's list in place and hides the moments label; the refresh is skipped when
     * the list is already empty.
     */
    @Override
    public void clearFeeds() {
        List<FeedInfo> feedInfos = feedAdapter.getData();
        if (feedInfos.size() != 0) {
            feedInfos.clear();
            feedAdapter.notifyDataSetChanged();
        }
        momentTv.setVisibility(View.GONE);
    }

    @Override
    public void onFailed() {
        ToastUtils.showShort(R.string.tip_ad_fail);
    }

    /**
     * The dialog is added one second after the reward. isAdded stops it from touching the child
     * fragment manager once the fragment has been detached during the wait.
     */
    @Override
    public void onRewarded() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                // Allowing state loss: if the screen was left within the second, it shows on return.
                getChildFragmentManager().beginTransaction().add(CommonDialog.newTypedInstance(1, 11), "DiamondDialog").commitAllowingStateLoss();

            }
        }, 1000L);
    }

    /**
     * Fails fast at attach time when the host activity does not implement the package ProfileView,
     * so controller is never null afterwards.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof com.dalvebex.tongzhuogame.international.ui.profile.ProfileView) {
            controller = (com.dalvebex.tongzhuogame.international.ui.profile.ProfileView) activity;
        } else {
            throw new IllegalStateException("Parent activity must implement ProfileController.");
        }
    }

    @OnClick({R.id.mEditIV})
    public void onEditTVClick() {
        onEditClick();
    }

    /**
     * Runs on the main thread. An event's title holds the uniq_id of the post it concerns. Flagged
     * events update the star state, text events the comments, and id events remove the post; other
     * events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedEvent(FeedListItem event) {
        if (event.isFlaggedType()) {
            applyStarUpdate(event);
        } else if (event.isTextType()) {
            applyCommentUpdate(event);
        } else if (event.isIdType()) {
            removeFeedById(event);
        }
    }

    /**
     * Reloads self info on every pause except when the user is leaving for an image or avatar
     * viewer, which set PlaybackFlag first.
     */
    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(getActivity());
        if (!PlaybackFlag.isEnabled()) {
            presenter.loadSelfInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(getActivity());
        PlaybackFlag.disable();
    }

    @Override
    public void onFollowed() {

    }

    @Override
    public void showFeedsError() {

    }

    /**
     * Handles the first page and replaces any earlier data. pair.first is compared with PAGE_SIZE
     * and pair.second is kept as the next cursor. For example, a first page of 12 ends load-more
     * at once, while 20 keeps it open. An empty page hides the moments label again.
     */
    @Override
    public void renderFeeds(Pair<Integer, String> pair, List<FeedInfo> feedInfos) {
        momentTv.setVisibility(View.VISIBLE);
        feedCursor = pair.second;
        feedAdapter.setEnableLoadMore(true);
        if (pair.first < PAGE_SIZE) {
            feedAdapter.loadMoreEnd();
        }
        feedAdapter.replaceData(feedInfos);
        feedAdapter.disableLoadMoreIfNotFullPage();
        if (feedInfos.isEmpty()) {
            momentTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUnblocked() {

    }

    @Override
    public void onFollowFailed() {

    }

    /**
     * Index 0 is the delete or report entry and index 1 is cancel, which does nothing. Ad posts
     * are always removed locally. The user's own posts ask for confirmation before deletion, and
     * other users' posts open the report screen.
     */
    @Override
    public void onMoreClick(FeedInfo feedInfo) {
        new BottomMenuFragment.Builder(getFragmentManager())
                .addItem(MenuItemFactory.white(getReportLabelRes(feedInfo)))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .callback(position -> {
                    if (position == 0) {
                        if (TextUtils.equals(feedInfo.type(), "ad")) {
                            deleteAdFeed(feedInfo);
                        } else {
                            if (AppLike.isMyself(feedInfo.uid())) {
                                confirmDeleteFeed(feedInfo);
                            } else {
                                reportFeed(feedInfo);
                            }
                        }
                    }
                })
                .show();
    }

    private void reportFeed(FeedInfo feedInfo) {
        // Passes only the post author's uid and the post's uniq_id; every other flag and id is
        // false or 0.
        startActivity(ReportUserActivity.getInstanse(feedInfo.uid(), 0L, false, false, false, 0L, feedInfo.uniq_id(), 0L, 0L, 0L));
    }

    /**
     * Own posts get a "delete" label and others an "inform" label; the menu callback in
     * onMoreClick makes the same ownership check.
     */
    private int getReportLabelRes(FeedInfo feedInfo) {
        return AppLike.isMyself(feedInfo.uid()) ? R.string.text_delete : R.string.text_inform;
    }

    @Override
    public void onFeedRemoved(FeedInfo feedInfo) {
    }

    /**
     * Every post whose uniq_id matches the event title is replaced by a starred copy. The row is
     * refreshed at the data index plus the header count, and errors from that refresh are
     * swallowed.
     */
    private void applyStarUpdate(FeedListItem event) {
        List<FeedInfo> feedInfos = feedAdapter.getData();
        for (int i = 0; i < feedInfos.size(); i++) {
            if (TextUtils.equals(feedInfos.get(i).uniq_id(), event.getTitle())) {
                feedInfos.set(i, FeedInfo.star(feedInfos.get(i), event.isChecked()));
                try {
                    feedAdapter.notifyItemChanged(feedAdapter.getHeaderLayoutCount() + i);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Gender 1 shows the male icon and any other value the female one. An age below 0 from
     * calculateAge leaves the age text empty.
     */
    private void showGenderAndAge(UserInfoModel userInfo) {
        int genderRes = userInfo.gender() == 1 ? R.drawable.icon_male_blue : R.drawable.icon_female_red;
        genderIv.setImageResource(genderRes);
        int age = DateTimeUtils.calculateAge(userInfo.birthday());
        if (age > -1) {
            ageTv.setText(String.valueOf(age));
        } else {
            ageTv.setText("");
        }
    }

    @Override
    public void showUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;

        if (!TextUtils.isEmpty(userInfo.pendant_decoration_small_url())) {
            pendantView.setPendantURI(userInfo.pendant_decoration_small_url());
        } else {
            pendantView.setPendantURI(userInfo.pendant_decoration_url());
        }

        avatarIv.setImageURI(ImageUrlUtils.getResizedUrl(userInfo.avatar_url(), DensityUtils.dp2px(75)));
        avatarIv.setImageURI(Uri.parse(userInfo.avatar_url()));
        avatarIv.setOnClickListener(view -> {
            PlaybackFlag.enable();
            startActivity(ViewBigImageActivity.getInstance(Uri.parse(userInfo.avatar_url()), false));

        });

        usernameTv.setText(userInfo.username());
        numberTv.setText(resources.getString(R.string.my_info_number, userInfo.id()));
        signatureTv.setText(resources.getString(R.string.profile_signature, AppLike.otherSignature(userInfo.signature(), userInfo.gender())));
        signatureTv.setVisibility(View.VISIBLE);
        numberTv.setOnLongClickListener(view -> {
            ClipboardHelper.copyTextWithSuccessToast(getContext(), R.string.copy_id, userInfo.id(), getChildFragmentManager());
            return true;
        });
        showGenderAndAge(userInfo);
        showFeatureImages(userInfo);

        showLevels(userInfo.current_level());

        showMedals(userInfo.medal());

        // The danmu response is sent at most once per fragment, and only for other users: the flag
        // is cleared so that later showUserInfo calls do not repeat it.
        if (danmuResponse && !AppLike.isMyself(userInfo.uid())) {
            presenter.danmuResponse();
            danmuResponse = false;
        }

        showVip(userInfo);
        // is_vip is a nullable Boolean, so null is treated like false and hides the badge.
        if (userInfo.is_vip() != null && userInfo.is_vip()) {
            AppLike.setVipImage(vipIv, userInfo.is_vip());
        } else {
            vipIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMatchResult(BasicUser basicUser) {
    }

    @Override
    public void onVideoClick(String dynamicUrl) {
        startActivity(DynamicActFullScreenActivity.newToHomeIntent(getContext().getApplicationContext(), dynamicUrl, true, true));
    }

    /**
     * Finds the post through indexOf, that is with equals, and removes it; a post not in the list
     * is ignored. This call removes a post rather than refreshing it.
     */
    @Override
    public void updateFeed(FeedInfo feedInfo) {
        List<FeedInfo> feedInfos = feedAdapter.getData();
        int position = feedInfos.indexOf(feedInfo);
        if (position > -1) {
            feedAdapter.getData().remove(feedInfo);
            notifyFeedRemoved(position);
        }
    }

    /**
     * Adds one to the gift_count of the feedInfo passed in and writes the new copy over each post
     * with the same uniq_id. For example, a count of 4 from the presenter is shown as 5.
     */
    @Override
    public void showFeedDetail(FeedInfo feedInfo) {
        AppsFlyerTracker.logSimpleEvent("success_give_gift_in_profile");
        List<FeedInfo> feedInfos = feedAdapter.getData();
        for (int i = 0; i < feedInfos.size(); i++) {
            if (TextUtils.equals(feedInfos.get(i).uniq_id(), feedInfo.uniq_id())) {
                feedInfos.set(i, FeedInfo.gift(feedInfos.get(i), feedInfo.gift_count() + 1));
                try {
                    feedAdapter.notifyItemChanged(feedAdapter.getHeaderLayoutCount() + i);
                } catch (Exception ignore) {
                }
            }
        }
    }

    @Override
    public void onImageClick(View item, List<String> medias, int startIndex, String uniqueFeedId) {
        PlaybackFlag.enable();
        startActivity(ViewBigImageActivity.getInstance(FeatureData.builder()
                .featureImages(medias)
                .position(startIndex)
                .pagoId(uniqueFeedId)
                .build()), ActivityOptionsHelper.makeScaleUpOptions(item));
    }

    /**
     * Forwards the star toggle with this screen's feed source; the visible star state changes
     * later, through a flagged event in onFeedEvent.
     */
    @Override
    public void onStarClick(FeedInfo feedInfo, boolean isStar, long spaceUserId) {
        presenter.starFeed(feedInfo, isStar, spaceUserId, getFeedSource());
    }

    @Override
    public void onFeedSelected(FeedInfo feedInfo) {
        urlNavigator.routeUri(getActivity(), feedInfo.promotion_to_url());
    }

    /**
     * Opens the same detail screen as a row tap, but with the final flag set to true; the position
     * argument is not used.
     */
    @Override
    public void onCommentClick(FeedInfo feedInfo, int position) {
        startActivity(FeedListActivity.getInstance(feedInfo.uniq_id(), getFeedSource(), 0L, true));
    }

    @Override
    public void onPendantClick(FeedInfo feedInfo) {

    }

    /**
     * Writes the event's id into each post whose uniq_id matches the title, then refreshes the row
     * at the header-shifted position.
     */
    private void applyCommentUpdate(FeedListItem event) {
        List<FeedInfo> feedInfos = feedAdapter.getData();
        for (int i = 0; i < feedInfos.size(); i++) {
            if (TextUtils.equals(feedInfos.get(i).uniq_id(), event.getTitle())) {
                feedInfos.set(i, FeedInfo.comment(feedInfos.get(i), event.getId()));
                try {
                    feedAdapter.notifyItemChanged(feedAdapter.getHeaderLayoutCount() + i);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Scans the whole list and keeps the last matching index, so if an id appears twice only its
     * last row is removed.
     */
    private void removeFeedById(FeedListItem event) {
        List<FeedInfo> feedInfos = feedAdapter.getData();
        int position = -1;
        for (int i = 0; i < feedInfos.size(); i++) {
            if (TextUtils.equals(feedInfos.get(i).uniq_id(), event.getTitle())) {
                position = i;
            }
        }
        if (position > -1) {
            feedAdapter.getData().remove(position);
            notifyFeedRemoved(position);
        }
    }

    /**
     * Adds the post's uniq_id to the not-interested list and then removes the post from this list
     * through updateFeed.
     */
    private void deleteAdFeed(FeedInfo feedInfo) {
        AdBlockList.addNotInterested(feedInfo.uniq_id());
        updateFeed(feedInfo);
    }

    /**
     * The delete request is sent only from the right-hand button; cancelling just closes the
     * dialog.
     */
    private void confirmDeleteFeed(FeedInfo feedInfo) {
        new TipsFragment.Builder(getContext())
                .setContent(getString(R.string.feed_delete_feed_tips_content))
                .setLeftButtonText(getString(R.string.text_cancel))
                .setRightButtonText(getString(R.string.text_sure))
                .setRightClickListener(v -> presenter.deleteFeed(feedInfo))
                .show(getChildFragmentManager());
    }

    /**
     * Both numbers go through formatCount, so 1500 followers show as "1.50K".
     */
    @Override
    public void showFollowCount(FollowCountResult count) {
        followerNumTv.setText(formatCount(count.follower_count()));
        followingNumTv.setText(formatCount(count.following_count()));
    }

    @Override
    public void appendFeeds(Pair<Integer, String> pair, List<FeedInfo> feedInfos) {
        feedCursor = pair.second;
        if (pair.first < PAGE_SIZE) {
            feedAdapter.loadMoreEnd();
        } else {
            feedAdapter.loadMoreComplete();
        }
        feedAdapter.addData(feedInfos);
    }

    private void showVip(UserInfoModel userInfoModel) {
    }

    /**
     * Adds count copies of the icon at their natural size to the level row; for example, a count
     * of 3 adds three icons and 0 adds none.
     */
    private void addLevelIcons(int iconRes, int count) {
        for (int i = 0; i != count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(iconRes);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(layoutParams);
            levelLayout.addView(imageView);
        }
    }

    @Override
    public void showFollowState(Boolean isFollow) {
    }

    @Override
    public void showFollowSuccess() {

    }

    @Override
    public void showBlockSuccess() {

    }

    @Override
    public void showBlockState(boolean isBlocked) {
    }

    @Override
    public void showChat(boolean shouldRecordGreet) {
    }

    /**
     * Code 20504 alone gets a dialog built from the insufficient-balance strings. Its right button
     * opens the top-up screen and its left button starts a reward ad, which reports back through
     * onRewarded, onFailed or onLimitReached. Every other code shows the server message as a
     * toast.
     */
    @Override
    public void showError(int code, String message) {
        if (code == 20504) {
            new TipsFragment.Builder(getActivity())
                    .setTitle(R.string.insufficient_balance)
                    .setContent(R.string.insufficient_text)
                    .setLeftButton(getString(R.string.free), R.drawable.icon_diamlond_add_1)
                    .setRightButtonText(R.string.text_ok)
                    .setRightClickListener(v -> {
                        startActivity(TopUpActivity.newIntent(getActivity()));
                    })
                    .setLeftClickListener(v -> {
                        RewardAdManager.showAd(getActivity(), ProfileFragment.this);
                    })
                    .show(getChildFragmentManager());
        } else {
            ToastUtils.showText(message);
        }

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showRemark(String remark) {
    }
}
