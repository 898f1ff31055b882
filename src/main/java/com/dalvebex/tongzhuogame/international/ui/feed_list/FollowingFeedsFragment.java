/*
 * Shows the feeds of users the signed-in person follows, as a variant of CircleOfFriendsFragment
 * whose presenter comes from the home activity's component. The lazy first load, the empty view's
 * retry and the notice-triggered reload all go through runIfLoggedIn, which sends a signed-out
 * user to login instead of fetching. The first page is requested with a null cursor and later
 * pages with mNextCursor, and a short first page also pulls in recommended feeds. Tab-click and
 * notice events arrive over EventBus on the main thread and either scroll or refresh the list.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.view.View;

import app.statistics.TrackParams;

import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed.SuperFeedLeftCount;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.TabClickEvent;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.utils.ClickThrottle;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;

public class FollowingFeedsFragment extends CircleOfFriendsFragment {

    @Inject
    DeepLinkRouter mTzRouter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_following_feeds;
    }

    @Override
    protected void initInjection() {
        HomeActivityComponent component = componentOf(HomeActivityComponent.class);
        component.inject(this);
        // The presenter comes from the same component instance and is set right after inject.
        // Every later presenter call, such as getFollowingFeeds or stopVoice, depends on this
        // having run.
        this.presenter = component.followingFeedList();
    }

    @Override
    protected String getScreenName() {
        return "follow";
    }

    @Override
    protected int getFeedType() {
        return 1;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Refresh and load-more are switched off before the first fetch so that neither gesture
        // can start another request while it is in flight.
        runIfLoggedIn(() -> {
            mRefreshLayout.setEnableRefresh(false);
            mAdapter.setEnableLoadMore(false);
            refreshFollowingFeeds();
        });
    }

    // Fewer than five followed feeds: also fetch recommended ones.
    @Override
    protected void onFeedsRefreshed(List<FeedInfo> feeds) {
        // A null list skips the extra call. For example, 3 feeds gives 3 < 5 and requests
        // recommended feeds, while 5 or more does not.
        boolean invokeLoadMore = feeds != null && feeds.size() < 5;
        if (invokeLoadMore) {
            presenter.getFollowingRecommendFeeds();
        }
    }


    @Override
    public EmptyView createEmptyView() {
        // The view is kept in the emptyView field, which runIfLoggedIn, appendFeeds and
        // showEmptyView all call into, so it has to exist before any of those run.
        emptyView = new EmptyView(getContext());
        emptyView.setEmptyIcon(R.drawable.ic_empty);
        emptyView.setEmptyText(R.string.feed_empty_text);
        emptyView.setEmptyButton(R.string.feed_retry);
        // The go action posts TabClickEvent(1), which onTabClick in this class does not act on,
        // since it handles only tabs 0, 2 and 3.
        emptyView.setCompleteGoCallback(() -> mBus.post(new TabClickEvent(1)));
        emptyView.setErrorRetryCallback(this::reloadFeeds);
        return emptyView;
    }

    @Override
    protected void reloadFeeds() {
        runIfLoggedIn(this::refreshFollowingFeeds);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
    }

    private void refreshFollowingFeeds() {
        // A null cursor asks for the first page; loadMore passes mNextCursor instead.
        presenter.getFollowingFeeds(AppLike.selfUid(), null);
        AppLike.getTrackManager().track("feed_refresh");
    }

    @Override
    public void appendFeeds(List<FeedInfo> feedList) {
        mAdapter.addData(feedList);
        // The check runs after the add, so the empty state appears only when both the incoming
        // list and the data already shown are empty.
        if (mAdapter.getData().isEmpty()) {
            emptyView.showEmpty();
        }
    }

    @Override
    public void showEmptyView() {
        if (mAdapter.getData().isEmpty()) {
            emptyView.showEmpty();
        }
    }

    @Override
    protected void loadMore() {
        presenter.getFollowingFeeds(AppLike.selfUid(), mNextCursor);
    }

    @Override
    public void onFeedSelected(FeedInfo feedInfo) {
        // Tracks the click with the feed's uniq_id and the screen name follow, then routes to the
        // feed's promotion_to_url through the injected router.
        AppLike.getTrackManager().track("company_feed_tail_click", TrackParams.feedParams(feedInfo.uniq_id(), "follow"));
        mTzRouter.routeUri(getActivity(), feedInfo.promotion_to_url());
    }

    @Override
    public void showSuperFeedLeftCount(SuperFeedLeftCount superFeedLeftCount) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedNoticeUpdate(StateHolder state) {
        if (state.getValue() == 1) {
            // Acts only when the state value is 1. Both tasks are posted to the refresh layout's
            // main-thread queue, and the scroll to the top runs about 200 ms after the reload is
            // issued.
            mRefreshLayout.postDelayed(this::reloadFeeds, 100);
            mRefreshLayout.postDelayed(() -> mFeedsRv.smoothScrollToPosition(0), 300);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabClick(TabClickEvent tabClickEvent) {
        if (tabClickEvent.getTab() == 0) {
            // Tabs 0 and 2 behave the same way. A non-zero mLayoutManager.findFirstCompletelyVisibleItemPosition() scrolls to the top.
            // Otherwise, only a rapid repeat click refreshes. Tab 3 always refreshes.
            if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                mFeedsRv.scrollToPosition(0);
            } else if (ClickThrottle.isRapidClick()) {
                mAdapter.setEnableLoadMore(false);
                mRefreshLayout.autoRefresh();
            }
        } else if (tabClickEvent.getTab() == 3) {
            mAdapter.setEnableLoadMore(false);
            mRefreshLayout.autoRefresh();
        } else if (tabClickEvent.getTab() == 2) {
            if (mLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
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
        // setUserVisibleHint can be called before injection or view creation, which is why
        // presenter and viewInitialized are checked. Audio is stopped only when the page becomes
        // hidden.
        if (presenter != null && viewInitialized && !isVisibleToUser) {
            presenter.stopVoice();
        }
    }

    @Override
    public void onFeedRemoved(FeedInfo feedInfo) {
    }

    private void runIfLoggedIn(Action0 task) {
        // The signed-out branch ends any running refresh, leaves refresh and load-more enabled,
        // shows the empty state and opens login. The task is never run in this case.
        if (!AppLike.isLogin()) {
            mRefreshLayout.finishRefresh(true);
            mRefreshLayout.setEnableRefresh(true);
            mAdapter.setEnableLoadMore(true);
            emptyView.showEmpty();
            startActivity(LoginActivity.newIntent(getContext()));
        } else {
            task.call();
        }
    }
}
