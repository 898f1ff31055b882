/*
 * Shows a paged list of feed posts in a RecyclerView inside a pull-to-refresh layout, and leaves
 * the feed type, reloading and paging to subclasses. The presenter calls back into the view
 * methods: showFollowingFeeds replaces the whole list and showSuperFeeds appends a page. Adapter
 * listener callbacks become presenter calls or new screens. FeedListItem events from the EventBus
 * patch rows in the adapter's data list in place, matched by uniq_id, and each data index is
 * shifted by the header count before the adapter is notified. The author uids of the replaced page
 * are polled for online status every two minutes, and the rewarded-ad callbacks are handled here
 * too.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.tencent.mmkv.MMKV;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.share.ShareInfo;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFullScreenActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.adapter.CircleOfFriendsAdapter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListView;
import com.dalvebex.tongzhuogame.international.ui.feed_list.dialog.PagoShareDialog;
import com.dalvebex.tongzhuogame.international.ui.feed_list.item.FeedListItem;
import com.dalvebex.tongzhuogame.international.ui.home.BottomBarHolder;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.entity.FeatureData;
import com.dalvebex.tongzhuogame.international.utils.ActivityOptionsHelper;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.PlaybackFlag;
import com.dalvebex.tongzhuogame.international.utils.flags.AdBlockList;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;
import com.dalvebex.tongzhuogame.international.utils.widget.GiveGiftTipFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.SnsBottomMenuFragment;

import app.reward.RewardAdManager;
import app.reward.RewardCallback;
import app.statistics.AppsFlyerTracker;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

/**
 * Pull-to-refresh and load-more are kept apart: starting either one disables the other, and the
 * presenter's page callbacks turn them back on.
 */
public abstract class CircleOfFriendsFragment extends BaseFragment<FeedListView, FeedListPresenter> implements FeedListView, CircleOfFriendsAdapter.OnFeedActionListener,RewardCallback{



    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mFeedsRv)
    protected RecyclerView mFeedsRv;
    @Inject
    EventBus mBus;
    @Inject
    Gson mGson;
    @Inject
    Resources mResources;
    @Inject
    DeepLinkRouter mTzRouter;
    protected CircleOfFriendsAdapter mAdapter;
    /**
     * Any page whose count (page.first) is below 20 is treated as the last one. For example, a
     * count of 12 calls loadMoreEnd, while 20 leaves load-more open.
     */
    private static final int PAGE_SIZE = 20;
     LinearLayoutManager mLayoutManager;
    EmptyView emptyView;

     /**
      * Set from page.second on every following or super page. This class only stores it and never
      * reads it.
      */
     String mNextCursor;

    /**
     * At most one online-status polling subscription is live at a time, because each non-empty
     * page replaces it.
     */
    private Subscription mUidRefreshSubscription;

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // The answer arrives through showShareDialog and is stored in shareInfo, which
        // onShareClick2 later uses.
        presenter.getShareInfo(AppLike.selfUid());
        mRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            // Turning off load-more while a refresh runs stops a later page from landing in a list
            // that is about to be replaced. showFollowingFeeds turns it back on.
            mAdapter.setEnableLoadMore(false);
            reloadFeeds();
        });
        // A width of -1 is the MATCH_PARENT layout value. The height is 65dp converted to pixels,
        // matching the 65 passed to setHeaderHeight.
        mRefreshLayout.setRefreshHeader((RefreshHeader)new TzRefreshHeader(getContext()), -1, DensityUtils.dp2px(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);
        mLayoutManager = new LinearLayoutManager(getContext());
        mFeedsRv.setLayoutManager(mLayoutManager);
        // Without change animations, the notifyItemChanged calls for stars, comments and gifts
        // redraw the row in place with no cross-fade. The cast relies on the default animator,
        // which is a SimpleItemAnimator.
        SimpleItemAnimator s = (SimpleItemAnimator)mFeedsRv.getItemAnimator();
        s.setSupportsChangeAnimations(false);
        mAdapter = new CircleOfFriendsAdapter(getActivity(), getFeedType(), null,mTzRouter);
        mAdapter.openLoadAnimation();
        mAdapter.bindToRecyclerView(mFeedsRv);
        // Load-more fires when the list scrolls to within 4 items of the end.
        mAdapter.setPreLoadNumber(4);
        mAdapter.setListener(this);
        mAdapter.setHeaderAndEmpty(true);

        mAdapter.setEmptyView(createEmptyView());


        // Turning off refresh while a page is loading keeps the two from racing.
        // showFollowingFeeds and showSuperFeeds turn it back on.
        mAdapter.setOnLoadMoreListener(() -> {
            mRefreshLayout.setEnableRefresh(false);
            loadMore();
        }, mFeedsRv);

        mAdapter.setOnItemClickListener((baseAdapter, itemView, position) -> openFeedDetail(position));
    }
    /**
     * Returns without navigating for a negative position, a room item or any ad (nonzero
     * ad_index). Otherwise it opens the detail screen with its last flag false, while
     * onCommentClick passes true.
     */
    protected void openFeedDetail(int position) {
        if (position < 0) {
            return;
        }

        FeedInfo feedInfo = mAdapter.getData().get(position);
        if (feedInfo.room_item() != null) {
            return;
        }

        if (feedInfo.ad_index() != 0) {
            return;
        }
        startActivity(FeedListActivity.getInstance(feedInfo.uniq_id(), getFeedSource(), 0L, false));

    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    public void onVideoClick(String dynamicId) {
        // Passes the application context and two true flags, so the intent does not keep this
        // fragment's activity.
        startActivity(DynamicActFullScreenActivity.newToHomeIntent(getContext().getApplicationContext(), dynamicId,true, true));
    }
    /**
     * For feeds with uids 3, 7 and 9 the string is "3,7,9", with no trailing comma and duplicates
     * kept. A null or empty list schedules nothing, and each non-empty call replaces the previous
     * subscription.
     */
    protected void scheduleUidRefresh(List<FeedInfo> feeds) {
        if (feeds != null && feeds.size() > 0) {
            // The lambda captures this builder, so every tick sends the same uid string. Pages
            // appended later by showSuperFeeds do not reschedule polling and are never included.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < feeds.size(); i++) {
                sb.append(feeds.get(i).uid());
                if (i < feeds.size() - 1) {
                    sb.append(",");
                }
            }
            // Passes the comma-separated author uids to the presenter now and every two minutes
            if (mUidRefreshSubscription != null) {
                mUidRefreshSubscription.unsubscribe();
            }
            mUidRefreshSubscription =
                    Observable.interval(0L, 2L, TimeUnit.MINUTES)
                            .subscribe(tick ->
                                    presenter.loadUserOnlineStatus(sb.toString())
                            );
            addSubscription(mUidRefreshSubscription);
        }
    }
    /**
     * Stores the view in emptyView, which hideRefreshing, showFollowingFeeds, showFeeds and
     * removeFeed all use. bindViews must therefore have run before any presenter callback arrives.
     * The retry button reloads the feed.
     */
    public EmptyView createEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setErrorText(R.string.load_more_load_failed);
        emptyView.setErrorRetryCallback(this::reloadFeeds);
        return emptyView;
    }
    /**
     * Reselecting any bottom tab jumps the list straight to the first item, with no scroll
     * animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TabReselectSingleClickEvent(BottomBarHolder.TabSelectedEvent event) {
        mFeedsRv.scrollToPosition(0);
    }
    @Override
    public void showEmptyView() {
    }
    @Override
    public void hideEmptyView() {
    }
    @Override
    public void showLoadMoreEnd() {
    }
    @Override
    public void setRefreshing(boolean refreshing) {
    }
    @Override
    public void showLoginDialog() {
    }
    @Override
    public void onUserFollowed(int count) {
    }
    @Override
    public void showTopicDetail(TopicInfo topicInfo) {
    }
    @Override
    public void showUserInfo(UserInfoModel userInfo) {
    }
    @Override
    public void showTopics(List<TopicInfo> topics) {
    }
    @Override
    public void appendFeeds(List<FeedInfo> feeds) {
    }
    @Override
    public void onFeedSelected(FeedInfo feedInfo) {
    }
    /**
     * The refresh is finished as failed. If rows are showing, they are cleared first, so after
     * this call the list is always empty and shows the error state.
     */
    @Override
    public void hideRefreshing() {
        mRefreshLayout.finishRefresh(false);
        List<FeedInfo> list = mAdapter.getData();
        if(list.size()==0){
            emptyView.showError();
        }else{
            list.clear();
            mAdapter.notifyDataSetChanged();
            emptyView.showError();
        }
    }
    @Override
    public void onVoiceStopped() {
        mAdapter.reset();
    }
    @Override
    public void showNetworkError() {

    }
    /**
     * Error id 20504 opens a tips dialog built from the insufficient-balance strings. Its right
     * button opens top-up and its left button starts a rewarded ad, whose result comes back
     * through onRewarded, onFailed or onLimitReached. Every other id only shows text as a toast.
     */
    @Override
    public void showErrorMessage(int id, String text) {

        if (id == 20504) {
            new TipsFragment.Builder(getActivity())
                    .setTitle(R.string.insufficient_balance)
                    .setContent(R.string.insufficient_text)
                    .setLeftButton(getString(R.string.free),R.drawable.icon_diamlond_add_1)
                    .setRightButtonText(R.string.text_ok)
                    .setRightClickListener(view -> {
                        AppsFlyerTracker.logSimpleEvent("click_moment_gift_to_top_up");
                        startActivity(TopUpActivity.newIntent(getActivity()));
                    })
                    .setLeftClickListener(view -> {
                        RewardAdManager.showAd(getActivity(), this);
                        AppsFlyerTracker.logSimpleEvent("click_moment_gift_to_rewardad");
                    })
                    .show(getChildFragmentManager());

        } else {
            ToastUtils.showToast(text);
        }
    }

    /**
     * Stored in the default MMKV instance. A missing key reads as false, so the gift tip keeps
     * appearing until the user confirms with the tip option ticked.
     */
    private static final String TIP_GIFT_KEY = "isTipGiftKey";


    private void markTipGiftShown() {
        MMKV.defaultMMKV().encode(TIP_GIFT_KEY, true);
    }

    private boolean shouldTipGift() {
        return !MMKV.defaultMMKV().decodeBool(TIP_GIFT_KEY, false);
    }
    /**
     * Sends one "candy" gift. While the tip is still due, nothing is sent until the dialog is
     * confirmed. The start event is logged on every click, even when the dialog is then dismissed.
     */
    @Override
    public void onLollipopClick(FeedInfo feed) {
        if (shouldTipGift()) {
            new GiveGiftTipFragment.Builder(getContext())
                    .setLeftButtonText(getString(R.string.text_cancel))
                    .setRightButtonTextRes(R.string.text_send)
                    .setConfirmListener((dialog, tip) -> {
                        if (tip) {
                            markTipGiftShown();
                        }
                        presenter.giveFeedGift(feed, "candy", 1L);
                    })
                    .show(getChildFragmentManager());
        } else {
            presenter.giveFeedGift(feed, "candy", 1L);
        }
        AppsFlyerTracker.logSimpleEvent("start_give_gift_in_circle");
    }
    /**
     * The subclass hook sees the new feeds before the adapter does. loadMoreEnd runs before
     * replaceData, and disableLoadMoreIfNotFullPage runs afterwards against the new rows. Feed
     * type 1 never shows the empty state here.
     */
    @Override
    public void showFollowingFeeds(Pair<Integer, String> page, List<FeedInfo> feeds) {
        mNextCursor = page.second;
        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.setEnableRefresh(true);
        mAdapter.setEnableLoadMore(true);
        onFeedsRefreshed(feeds);

        if (page.first < PAGE_SIZE) {
            mAdapter.loadMoreEnd();
        }
        mAdapter.replaceData(feeds);
        scheduleUidRefresh(feeds);
        mAdapter.disableLoadMoreIfNotFullPage();

        if (feeds.isEmpty()&&getFeedType() != 1) {
            emptyView.showEmpty();
        }

    }

    @Override
    public void showRecommendFeeds(List<FeedInfo> feeds) {
    }

    /**
     * Appends a page to the list. A count of 20 or more calls loadMoreComplete so the next preload
     * can fire, while 19 or fewer calls loadMoreEnd. Online-status polling is not rescheduled.
     */
    @Override
    public void showSuperFeeds(Pair<Integer, String> page, List<FeedInfo> feeds) {
        mNextCursor = page.second;
        mRefreshLayout.setEnableRefresh(true);
        if (page.first < PAGE_SIZE) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        mAdapter.addData(feeds);
    }
    /**
     * Only handles the empty state: nothing is added to the adapter, and an empty list shows the
     * empty view only when clear is true.
     */
    @Override
    public void showFeeds(List<FeedInfo> feeds, boolean clear, boolean isVoiceTest) {

        if (feeds.isEmpty() && clear) {
            emptyView.showEmpty();
        }
    }
    /**
     * Leaves the list untouched. It asks the presenter to follow the feed's author, passing that
     * author's uid and username, with null and -1 for the other arguments.
     */
    @Override
    public void onFeedRemoved(FeedInfo feed) {
        UserInfoModel feedUser = feed.feed_user();
        presenter.followUser(feedUser.uid(), null, feedUser.username(), -1);
    }

    /**
     * Item 0 is the delete or report label. Ads are hidden locally, the user's own feeds need a
     * delete confirmation, and anyone else's feed opens the report screen. Item 1, the cancel
     * entry, does nothing.
     */
    @Override
    public void onMoreClick(FeedInfo feedInfo) {
        new SnsBottomMenuFragment.SnsMenuBuilder(getFragmentManager())
                .addItem(MenuItemFactory.plain(getDeleteOrReportText(feedInfo)))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .setCallback(position -> {
                    if (position == 0) {
                        if (TextUtils.equals(feedInfo.type(), "ad")) {
                            hideFeed(feedInfo);
                        } else if (AppLike.isMyself(feedInfo.uid())) {
                            confirmDeleteFeed(feedInfo);
                        } else {
                            reportFeed(feedInfo);
                        }
                    }
                })
                .show();
    }

    /**纪录礼物*/
    private void applyGiftEvent(FeedListItem feedItem) {
        String uniqId = feedItem.getTitle();

        List<FeedInfo> feedInfos = mAdapter.getData();
        for (int i = 0; i < feedInfos.size(); i++) {
            FeedInfo feedInfo = feedInfos.get(i);
            if (TextUtils.equals(feedInfo.uniq_id(), uniqId)) {
                feedInfos.set(i, FeedInfo.gift(feedInfo, feedItem.getCount()));
                try {
                    mAdapter.notifyItemChanged(mAdapter.getHeaderLayoutCount() + i);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Only the last matching row is removed. Unlike removeFeed, this path never shows the empty
     * view.
     */
    private void applyDeleteEvent(FeedListItem feedItem) {
        String uniqId = feedItem.getTitle();
        int delIndex = -1;
        List<FeedInfo> feedInfos = mAdapter.getData();
        for (int i = 0; i < feedInfos.size(); i++) {
            FeedInfo feedInfo = feedInfos.get(i);
            if (TextUtils.equals(feedInfo.uniq_id(), uniqId)) {
                delIndex = i;
            }
        }
        if (delIndex > -1) {
            feedInfos.remove(delIndex);
            notifyRemovedAt(delIndex);
        }
    }

    /**
     * Once the list is empty, a full refresh lets the adapter show its empty view. Otherwise the
     * row is removed at the data index plus the header count; for example, with one header, index
     * 3 becomes adapter position 4.
     */
    private void notifyRemovedAt(int delIndex) {
        if (mAdapter.getData().isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            try {
                mAdapter.notifyItemRemoved(delIndex + mAdapter.getHeaderLayoutCount());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * indexOf and remove both use equals, so only the first equal feed is removed. Removing the
     * last one shows the empty state.
     */
    @Override
    public void removeFeed(FeedInfo feedInfo) {
        int position = mAdapter.getData().indexOf(feedInfo);
        if (position > -1) {
            mAdapter.getData().remove(feedInfo);
            notifyRemovedAt(position);
            if (mAdapter.getData().isEmpty()) {
                emptyView.showEmpty();
            }
        }
    }

    @Override
    public void updateFeedItem(int position, FeedInfo feedInfo) {
    }
    /**收藏*/
    private void applyStarEvent(FeedListItem feedItem) {
        String uniqId = feedItem.getTitle();

        List<FeedInfo> feedInfos = mAdapter.getData();
        for (int i = 0; i < feedInfos.size(); i++) {
            FeedInfo feedInfo = feedInfos.get(i);
            if (TextUtils.equals(feedInfo.uniq_id(), uniqId)) {
                feedInfos.set(i, FeedInfo.star(feedInfo, feedItem.isChecked()));

                try {
                    mAdapter.notifyItemChanged(mAdapter.getHeaderLayoutCount() + i);
                } catch (Exception ignored) {
                }
            }
        }
    }
    /**评论*/
    private void applyCommentEvent(FeedListItem feedItem) {
        String uniqId = feedItem.getTitle();

        List<FeedInfo> feedInfos = mAdapter.getData();
        for (int i = 0; i < feedInfos.size(); i++) {
            FeedInfo feedInfo = feedInfos.get(i);
            if (TextUtils.equals(feedInfo.uniq_id(), uniqId)) {
                feedInfos.set(i, FeedInfo.comment(feedInfo, feedItem.getId()));

                try {
                    mAdapter.notifyItemChanged(mAdapter.getHeaderLayoutCount() + i);
                } catch (Exception ignored) {
                }
            }
        }
    }
    /**分享*/
    public ShareInfo shareInfo;
    private ShareDialog shareDialog;


    @Override
    public void onShareClick2(FeedInfo info) {
        shareDialog  = new ShareDialog(this);
        PagoShareDialog dialog = new PagoShareDialog(shareInfo,shareDialog);
        dialog.show(getChildFragmentManager(), "PagoShareDialog");
    }

    @Override
    public void showShareDialog(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
    /**举报*/
    private int getDeleteOrReportText(FeedInfo feedInfo) {
        return AppLike.isMyself(feedInfo.uid()) ? R.string.text_delete : R.string.text_inform;
    }
    /**不喜欢*/
    private void hideFeed(FeedInfo feed) {
        AdBlockList.addNotInterested(feed.uniq_id());
        removeFeed(feed);
    }
    /**删除*/
    private void confirmDeleteFeed(FeedInfo feed) {
        new TipsFragment.Builder(getContext())
                .setContent(getString(R.string.feed_delete_feed_tips_content))
                .setLeftButtonText(getString(R.string.text_cancel))
                .setRightButtonText(getString(R.string.text_sure))
                .setRightClickListener(v -> presenter.deleteFeed(feed))
                .show(getChildFragmentManager());
    }
    /**举报上传用户*/
    private void reportFeed(FeedInfo feed) {
        startActivity(ReportUserActivity.getInstanse(feed.uid(), 0, false, false, false, 0, feed.uniq_id(),0,0,0));
    }
    @Override
    public void onImageClick(View sharedView, List<String> imgList, int index, String feedId) {
        // With the flag set, the onPause that follows skips stopVoice, so audio keeps playing
        // behind the image viewer. onResume clears the flag again.
        PlaybackFlag.enable();
        // 点击大图

        startActivity(
                ViewBigImageActivity.getInstance(FeatureData
                        .builder()
                        .featureImages(imgList)
                        .position(index)
                        .pagoId(feedId)
                        .build()
                ),
                ActivityOptionsHelper.makeScaleUpOptions(sharedView)
        );
    }

    @Override
    public void onCommentClick(FeedInfo feed, int position) {
        // Opens the same detail screen as a row tap, but with the last flag true.
        startActivity(FeedListActivity.getInstance(feed.uniq_id(), getFeedSource(), 0, true));
    }

    @Override
    public void onStarClick(FeedInfo feedInfo, boolean checked,long feedRoomId) {
        presenter.starFeed(feedInfo, checked,feedRoomId, getFeedSource());
    }

    @Override
    public void onPendantClick(FeedInfo feedInfo) {
        // Only these four feed types open the author's profile. Any other type ignores the tap.
        if (TextUtils.equals(feedInfo.type(), "normal")
                || TextUtils.equals(feedInfo.type(), "voice")
                || TextUtils.equals(feedInfo.type(), "post")
                || TextUtils.equals(feedInfo.type(), "video_youtube")) {
            startActivity(ProfileActivity.newInstance(feedInfo.uid(), getFeedSource(),"feed"));
        }
    }

    /**
     * The same source string goes to the detail, star and profile screens. Subclasses can override
     * it.
     */
    public String getFeedSource() {
        return "feed";
    }

    /**
     * The row's new count is one more than the count in updateFeed; for example, a count of 4
     * shows 5. Every row with the same uniq_id is updated.
     */
    @Override
    public void onFeedGiftSent(FeedInfo updateFeed) {
        AppsFlyerTracker.logSimpleEvent("success_give_gift_in_circle");
        List<FeedInfo> feedInfos = mAdapter.getData();
        for (int i = 0; i < feedInfos.size(); i++) {
            FeedInfo feedInfo = feedInfos.get(i);
            if (TextUtils.equals(feedInfo.uniq_id(), updateFeed.uniq_id())) {
                feedInfos.set(i, FeedInfo.gift(feedInfo, updateFeed.gift_count() + 1));
                try {
                    mAdapter.notifyItemChanged(mAdapter.getHeaderLayoutCount() + i);
                } catch (Exception ignored) {
                }

            }
        }
    }
    @Override
    public void showBlankPage() {

    }
    protected abstract void onFeedsRefreshed(List<FeedInfo> feeds);

    @Override
    public void showOnlineStatus(Map<String, Integer> map) {
        // A null map is ignored, and so is any answer that arrives before bindViews has created
        // the adapter.
        if (map != null && mAdapter != null) {
            mAdapter.setOnlineStatus(map);
        }
    }
    /**
     * Voice playback stops unless onImageClick set the flag. The adapter's resumeAllPendants is
     * called here, and pauseAllPendants is called on resume, when visible, and in
     * setUserVisibleHint.
     */
    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(getActivity());
        if (!PlaybackFlag.isEnabled()) {
            presenter.stopVoice();
        }
        if (mAdapter != null) {
            mAdapter.resumeAllPendants();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(getActivity());
        PlaybackFlag.disable();
        if(null!=mAdapter){
            if (getUserVisibleHint())
                mAdapter.pauseAllPendants();
        }

    }
    /**
     * This can run before bindViews, which is why the adapter is null-checked on both branches.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mAdapter != null) {
                mAdapter.pauseAllPendants();
            }
        } else {
            if (mAdapter!= null) {
                mAdapter.resumeAllPendants();
            }
        }
    }

    /**
     * Feed type 1 never shows the empty state in showFollowingFeeds. The type is also passed to
     * the adapter.
     */
    protected abstract int getFeedType();
    /**
     * Called on pull-to-refresh, with load-more already turned off, and by the empty view's retry
     * button.
     */
    protected abstract void reloadFeeds();
    /**
     * Called by the adapter's load-more listener after pull-to-refresh has been turned off.
     */
    protected abstract void loadMore();

    protected abstract String getScreenName();
    @Override
    public void onFailed() {
        ToastUtils.showToastRes(R.string.tip_ad_fail);
    }

    @Override
    public void onLimitReached() {
        ToastUtils.showToastRes(R.string.reward_exceed_limitation);
    }

    /**
     * Waits one second, then adds the dialog only if the fragment is still attached. The Handler
     * uses the calling thread's looper.
     */
    @Override
    public void onRewarded() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!isAdded()) return;
                // Allowing state loss: if the screen was left within the second, it shows on return.
                getChildFragmentManager().beginTransaction().add(CommonDialog.newTypedInstance(1, 11), "DiamondDialog").commitAllowingStateLoss();
            }
        }, 1000);
    }

    /**
     * Checked in order and the first match wins: flagged means star, text means comment, id means
     * delete, created means gift. Any other item is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedEvent(FeedListItem feedItem) {
        if (feedItem.isFlaggedType()) {
            applyStarEvent(feedItem);
        } else if (feedItem.isTextType()) {
            applyCommentEvent(feedItem);
        } else if (feedItem.isIdType()) {
            applyDeleteEvent(feedItem);
        } else if (feedItem.isCreatedType()) {
            applyGiftEvent(feedItem);
        }
    }
}
