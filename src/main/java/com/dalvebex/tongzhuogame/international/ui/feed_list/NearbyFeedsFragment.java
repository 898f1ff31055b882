/*
 * Shows the nearby feed list as a lazily loaded, refreshable and pageable list built on
 * CircleOfFriendsFragment. The presenter is asked for data through reloadFeeds and loadMore and
 * answers through showFeeds. Most taps on a feed item go through applyCommentEvent, so a
 * logged-out user is sent to login instead of the action. EventBus handlers insert newly posted
 * feeds at the top and react to tab taps. A pendant view, kept in a field when a super-feed view
 * is built, is started and stopped by onResume, onPause and setUserVisibleHint.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.share.widget.ShareDialog;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListView;
import com.dalvebex.tongzhuogame.international.ui.home.FeedInfoHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.SuperFeedEvent;
import com.dalvebex.tongzhuogame.international.ui.home.models.TabClickEvent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.ClickThrottle;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

import app.statistics.TrackParams;

import java.util.List;

import javax.inject.Inject;

import app.core.log.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;

import org.threeten.bp.ZonedDateTime;

/**
 * Abstract, so a concrete subclass such as AllMomentsFragment is what gets created. Its injector
 * must also fill mTzRouter.
 */
public abstract class NearbyFeedsFragment<V extends FeedListView, P extends FeedListPresenter> extends CircleOfFriendsFragment {

    /**
     * Filled by NearbyFeedsFragmentMembersInjector.injectTzRouter from its own provider, separate
     * from the base-class router. onFeedSelected uses it to route promotion links.
     */
    @Inject
    DeepLinkRouter mTzRouter;

    /**
     * Set only by createSuperFeedView, for a non-live author that has a pendant URL, and null
     * otherwise. Every lifecycle use checks it for null first.
     */
    private PendantView pendantView;
    /**
     * Read from the "index" argument in bindViews and passed to reloadRecommendFeeds. In
     * onCurrentTabEvent, 0 accepts every posted feed, while 1 or 2 accepts only authors whose
     * gender() equals it.
     */
    private int feedIndex;
    private ShareDialog shareDialog2;

    @Override
    public void showRecommendFeeds(List<FeedInfo> feedInfoList) {

    }

    @Override
    protected void onFeedsRefreshed(List<FeedInfo> feedInfoList) {

    }

    @Override
    protected int getFeedType() {
        return 0;
    }

    /**
     * Builds a tappable placeholder showing the super-feed hint text. A tap opens
     * FeedPublishActivity and records the same tracking event as the super-feed card's own click.
     */
    private View shouldTipGift() {
        View gift = LayoutInflater.from(getContext()).inflate(R.layout.layout_super_feed_null, null);
        ((TextView) gift.findViewById(R.id.mContent)).setText(R.string.super_feed_hint);
        gift.setOnClickListener(v -> {
            startActivity(FeedPublishActivity.getIntent(getContext()));
            AppLike.getTrackManager().track("square_top_super_feed_entry_click");
        });
        return gift;
    }

    /**
     * Inflates one super-feed card and fills it from the feed and its author. It chooses live or
     * profile behaviour by room_live_id and hides rows whose data is absent.
     */
    private View createSuperFeedView(FeedInfo feedInfo) {
        View superFeed = LayoutInflater.from(getContext()).inflate(R.layout.layout_super_feed, null);
        PendantView pendantView = (PendantView) superFeed.findViewById(R.id.mPendantView);
        SimpleDraweeView mAvatar = (SimpleDraweeView) superFeed.findViewById(R.id.mAvatar);
        SimpleDraweeView mLiveLable = (SimpleDraweeView) superFeed.findViewById(R.id.mLiveLable);
        SimpleDraweeView mAchievementTv = (SimpleDraweeView) superFeed.findViewById(R.id.mAchievementTv);
        TextView mNameTv = (TextView) superFeed.findViewById(R.id.mNameTv);
        ImageView mVipIv = (ImageView) superFeed.findViewById(R.id.mVipIv);
        ImageView mGenderIv = (ImageView) superFeed.findViewById(R.id.mGenderIv);
        TextView mTvLiveLable = (TextView) superFeed.findViewById(R.id.mTvLiveLable);
        LinearLayout mLlLocation = (LinearLayout) superFeed.findViewById(R.id.mLlLocation);
        TextView mDistanceTv = (TextView) superFeed.findViewById(R.id.mDistanceTv);
        View mDividerView = superFeed.findViewById(R.id.mDividerView);
        TextView mTimeTv = (TextView) superFeed.findViewById(R.id.mTimeTv);
        TextView mContentTv = (TextView) superFeed.findViewById(R.id.mContentTv);
        SimpleDraweeView mImages = (SimpleDraweeView) superFeed.findViewById(R.id.mImages);
        TextView mImageCountTv = (TextView) superFeed.findViewById(R.id.mImageCountTv);

        FeedBusinessUser user = feedInfo.feed_user();
        // A positive room_live_id marks a live author. The avatar gets a circular 2dp border and
        // an animated live label, a pendant tap opens the live room, and the location row is
        // hidden.
        if (user.room_live_id() > 0) {
            RoundingParams roundingParams = RoundingParams.asCircle();
            roundingParams.setBorderWidth((float) DensityUtils.dp2px(2));
            roundingParams.setBorderColor(0xFFFF1A6E);
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setRoundingParams(roundingParams)
                    .build();
            mAvatar.setHierarchy(hierarchy);
            // The res scheme, with the drawable id as its path, lets Fresco load the local
            // resource through a controller so autoplay of the animation can run.
            Uri uri = new Uri.Builder().scheme("res")
                    .path(String.valueOf(R.drawable.ic_live_lable))
                    .build();
            mLiveLable.setController(Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build());
            pendantView.setOnClickListener(v -> {
                startActivity(LiveViewerActivity.getIntent(user.room_live_id(), "feed_square"));
                AppLike.getTrackManager().track("avatar_live",
                        TrackParams.forLiveRoom(user.room_live_id(), "square_super_feed_entry", user.uid()));
            });
            mTvLiveLable.setVisibility(View.VISIBLE);
            mLlLocation.setVisibility(View.GONE);
        } else {
            // The small pendant URL wins when it is non-empty; otherwise the full URL is used,
            // even if it is also empty.
            if (!TextUtils.isEmpty(user.pendant_decoration_small_url())) {
                pendantView.setPendantURI(user.pendant_decoration_small_url());
            } else {
                pendantView.setPendantURI(user.pendant_decoration_url());
            }
            // The local view is kept in the field only when some pendant URL exists. A card built
            // later replaces an earlier one in the field.
            if (!TextUtils.isEmpty(user.pendant_decoration_url()) || !TextUtils.isEmpty(user.pendant_decoration_small_url())) {
                this.pendantView = pendantView;
            }
            pendantView.setOnClickListener(v -> startActivity(ProfileActivity.newInstance(user.uid(), getFeedSource(), "")));
        }
        mAvatar.setImageURI(ImageUrlUtils.avatarUrl(user.avatar_url(), DensityUtils.dp2px(35)));
        List<AchievementInfo> achievementInfoList = feedInfo.feed_user().achievements();
        if (achievementInfoList != null && !achievementInfoList.isEmpty()) {
            // There is no break, so when several achievements are in use the last one wins. Width
            // is 14dp divided by icon_scale: if dp2px(14) gives 42 and the scale is 0.5, the icon
            // is 84px wide.
            for (AchievementInfo item : achievementInfoList) {
                if (item.using()) {
                    int width = (int) (DensityUtils.dp2px(14) / item.icon_scale());
                    mAchievementTv.getLayoutParams().width = width;
                    mAchievementTv.setImageURI(Uri.parse(item.icon_url()));
                    mAchievementTv.setVisibility(View.VISIBLE);
                }
            }
        }
        mNameTv.setText(user.username());
        // Only gender 1 gets the male icon; any other value shows the female one.
        mGenderIv.setImageResource(user.gender() == 1 ?
                R.drawable.ic_group_male : R.drawable.ic_group_female);
        if (user.is_vip()) {
            mVipIv.setVisibility(View.VISIBLE);
            mNameTv.setTextColor(0XFFFF1A6E);
        } else {
            mVipIv.setVisibility(View.GONE);
            mNameTv.setTextColor(0XFF3D3947);
        }
        if (user.latest_location() != null) {
            // Distance is shown only when all of these hold: the author has a location, the author
            // is not the current user, the SETTING_LOCATION preference is true (false if unset),
            // and the user's own latest location is known. Otherwise the distance and its divider
            // are hidden.
            if (!AppLike.isMyself(user.uid()) && PreferenceUtils2.getBoolean("SETTING_LOCATION", false)
                    && AppLike.selfInfo().latest_location() != null) {
                mDistanceTv.setVisibility(View.VISIBLE);
                mDividerView.setVisibility(View.VISIBLE);
                mDistanceTv.setText(DistanceUtils.formatDistance(AppLike.selfInfo().latest_location().lon(),
                        AppLike.selfInfo().latest_location().lat(),
                        user.latest_location().lon(), user.latest_location().lat()));
            } else {
                mDistanceTv.setVisibility(View.GONE);
                mDividerView.setVisibility(View.GONE);
            }
        } else {
            mDistanceTv.setVisibility(View.GONE);
            mDividerView.setVisibility(View.GONE);
        }
        mTimeTv.setText(DateTimeUtils.formatTimeAgo(ZonedDateTime.now(), feedInfo.created_at()));
        // The row is hidden only when both content() and content_v2() are empty.
        if (TextUtils.isEmpty(feedInfo.content()) && TextUtils.isEmpty(feedInfo.content_v2())) {
            mContentTv.setVisibility(View.GONE);
        } else {
            mContentTv.setVisibility(View.VISIBLE);
            mContentTv.setText(feedInfo.content());
        }
        // Only the first picture is shown, as an 85dp thumbnail, and the total picture count fills
        // the format string.
        if (feedInfo.pic_urls().size() > 0) {
            mImages.setVisibility(View.VISIBLE);
            mImageCountTv.setVisibility(View.VISIBLE);
            mImages.setImageURI(ImageUrlUtils.thumbUrl(feedInfo.pic_urls().get(0), DensityUtils.dp2px(85)));
            mImageCountTv.setText(getString(R.string.super_feed_images_format, feedInfo.pic_urls().size()));
        } else {
            mImages.setVisibility(View.GONE);
            mImageCountTv.setVisibility(View.GONE);
        }

        // Tapping the card records the click and opens FeedListActivity with the argument 1.
        superFeed.setOnClickListener(v -> {
            AppLike.getTrackManager().track("square_top_super_feed_entry_click");
            startActivity(FeedListActivity.getInstance(1));
        });
        return superFeed;
    }

    @Override
    public EmptyView createEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setEmptyIcon(R.drawable.ic_empty);
        emptyView.setEmptyText(R.string.feed_empty_text);
        // The retry callback reruns reloadFeeds, so a retry reuses the current first item's id and
        // feedIndex.
        emptyView.setErrorRetryCallback(this::reloadFeeds);
        return emptyView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuperFeedEvent(SuperFeedEvent event) {
    }


    @Override
    public String getFeedSource() {
        return "feed_near";
    }

    @Override
    protected void openFeedDetail(int position) {
        // Like the other item callbacks below, the base behaviour runs through applyCommentEvent,
        // so it happens only for a logged-in user.
        applyCommentEvent(() -> super.openFeedDetail(position));
    }

    @Override
    protected void onLazyLoad() {
        // Pull-to-refresh and load-more stay disabled until the first showFeeds call, which
        // re-enables refresh. Loading then starts with reloadFeeds.
        super.onLazyLoad();
        mRefreshLayout.setEnableRefresh(false);
        mAdapter.setEnableLoadMore(false);
        reloadFeeds();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_nearby_feeds;
    }

    @Override
    protected String getScreenName() {
        return "square";
    }

    @Override
    protected void reloadFeeds() {
        // moment_id is the uniq_id of the first item shown, or null when the list is empty. For
        // example, an empty list sends (feedIndex, selfUid, null).
        String moment_id = null;
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            moment_id = mAdapter.getData().get(0).uniq_id();
        }
        presenter.reloadRecommendFeeds(feedIndex, AppLike.selfUid(), moment_id);
    }

    @Override
    protected void bindViews(View rootView) {
        if (getArguments() != null) {
            // Without arguments, feedIndex keeps its default of 0.
            feedIndex = getArguments().getInt("index");
        }
        shareDialog2 = new ShareDialog(this);
        super.bindViews(rootView);
    }

    @Override
    public void onMoreClick(FeedInfo feedinfo) {
        applyCommentEvent(() -> super.onMoreClick(feedinfo));
    }

    @Override
    protected void loadMore() {
        // Paging state is held by the presenter; no cursor or page number is passed from here.
        presenter.loadNextPage();
    }

    @Override
    public void onPendantClick(FeedInfo feedinfo) {
        applyCommentEvent(() -> super.onPendantClick(feedinfo));
    }

    @Override
    public void onFeedSelected(FeedInfo feedinfo) {
        applyCommentEvent(() -> {
            AppLike.getTrackManager().track("company_feed_tail_click", TrackParams.forFeed(feedinfo.uniq_id(), "nearby"));
            // Unlike the other callbacks, this one does not call the base method. It records the
            // click and routes the feed's promotion_to_url through the injected mTzRouter.
            mTzRouter.routeUri(getActivity(), feedinfo.promotion_to_url());
        });
    }

    @Override
    public void onShareClick2(FeedInfo feedInfo) {
        Log.d("TopicListFragment", "share: ff");
        applyCommentEvent(() -> super.onShareClick2(feedInfo));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentTabEvent(FeedInfoHolder holder) {
        // Example: with feedIndex 2, a posted feed whose author has gender 2 is inserted at
        // position 0 and the list scrolls up, while gender 1 is ignored. A holder with a null feed
        // is ignored for every index.
        if (holder.getFeedInfo() != null && (feedIndex == 0 ||
                ((feedIndex == 1 || feedIndex == 2) && feedIndex == holder.getFeedInfo().feed_user().gender()))) {
            mAdapter.addData(0, holder.getFeedInfo());
            mFeedsRv.scrollToPosition(0);
        }
    }

    @Override
    public void hideEmptyView() {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != pendantView) {
            pendantView.stopPendant();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for a page the user cannot see, so the pendant starts only when the
        // visible hint is true.
        if (null != pendantView && getUserVisibleHint()) {
            pendantView.startPendant();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabClick(TabClickEvent event) {
        // Reacts only to tab index 2. When the list is scrolled away from the top, the tap jumps
        // to the top. When it is already at the top and ClickThrottle.isRapidClick() is true,
        // load-more is disabled and a refresh is started.
        if (event.getTabIndex() == 2) {
            if (mLayoutManager.findFirstVisibleItemPosition() != 0) {
                mFeedsRv.scrollToPosition(0);
            } else if (ClickThrottle.isRapidClick()) {
                mAdapter.setEnableLoadMore(false);
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists, so voice playback is stopped only on hide,
        // and only once the presenter is set and viewInitialized is true.
        if (presenter != null && viewInitialized && !isVisibleToUser) {
            presenter.stopVoice();
        }
        if (null != pendantView) {
            if (isVisibleToUser) {
                pendantView.startPendant();
            } else {
                pendantView.stopPendant();
            }
        }
    }

    @Override
    public void showFeeds(List<FeedInfo> feedInfoList, boolean isRefresh, boolean isLastPage) {
        // feedInfoList must be non-null, since size() is called before anything else.
        Logger.log("show nearby feeds size:" + feedInfoList.size(), new Object[0]);
        super.showFeeds(feedInfoList, isRefresh, isLastPage);

        mRefreshLayout.setEnableRefresh(true);

        // A refresh replaces all data and re-enables load-more, then turns it off again if the
        // page does not fill the screen. A page append first marks load-more as ended or complete
        // and then adds the items.
        if (isRefresh) {
            mRefreshLayout.finishRefresh(true);

            mAdapter.setEnableLoadMore(true);
            mAdapter.replaceData(feedInfoList);
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            if (isLastPage) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            mAdapter.addData(feedInfoList);
        }
    }

    @Override
    public void onCommentClick(FeedInfo feedInfo, int position) {
        applyCommentEvent(() -> super.onCommentClick(feedInfo, position));
    }

    @Override
    public void onStarClick(FeedInfo feedInfo, boolean isStar, long supportCount) {
        applyCommentEvent(() -> super.onStarClick(feedInfo, isStar, supportCount));
    }

    @Override
    public void onImageClick(View view, List<String> photos, int index, String tag) {
        applyCommentEvent(() -> super.onImageClick(view, photos, index, tag));
    }

    // Runs the action only for a logged-in user, otherwise opens the login screen
    public void applyCommentEvent(Action0 action) {
        // A logged-out user is only sent to login; the action is dropped, not run after login. A
        // null action with a logged-in user does nothing.
        if (!AppLike.isLogin()) {
            startActivity(LoginActivity.newIntent(getContext()));
        } else if (action != null) {
            action.call();
        }
    }

    @Override
    public void updateFeedItem(int index, FeedInfo feedItem) {
        // An index past the end appends; any other index inserts rather than replaces, shifting
        // later items. With 3 items, index 3 appends, and index 1 puts the new item second.
        if (index > mAdapter.getData().size() - 1) {
            mAdapter.addData(feedItem);
        } else {
            mAdapter.addData(index, feedItem);
        }
    }
}
