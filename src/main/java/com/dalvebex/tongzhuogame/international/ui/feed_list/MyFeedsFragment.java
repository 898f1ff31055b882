/*
 * Shows a single user's feeds under a title bar, reusing the list and presenter contract of
 * CircleOfFriendsFragment. The uid comes from the arguments. Reload and load-more both ask the
 * presenter for that user's feeds, with a null cursor or mNextCursor. Selecting a feed routes its
 * promotion URL through DeepLinkRouter. For another user the title waits for showUserInfo; for the
 * signed-in user it is set at once, and a right button opens the feed notices.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.statistics.TrackParams;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed.SuperFeedLeftCount;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.feed_list.di.FeedListComponent;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticeActivity;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import java.util.List;

import javax.inject.Inject;

public class MyFeedsFragment extends CircleOfFriendsFragment {

    @Inject
    DeepLinkRouter router;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;

    long uid;

    public static MyFeedsFragment newInstance(long uid, boolean isFromMyFeeds) {
        MyFeedsFragment myFeedsFragment = new MyFeedsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putBoolean("isFromMyFeeds", isFromMyFeeds);
        myFeedsFragment.setArguments(bundle);
        return myFeedsFragment;
    }

    @Override
    protected void initInjection() {
        FeedListComponent component = componentOf(FeedListComponent.class);
        component.inject(this);
        // Assigns the presenter here because bindViews calls it straight away through getUserInfo
        // and reloadFeeds.
        presenter = component.getFeedListPresenter();
    }

    @Override
    protected void reloadFeeds() {
        // A null cursor asks for the first page.
        presenter.getFeeds(uid, null);
    }


    @Override
    protected void loadMore() {
        // mNextCursor is inherited from the base class and continues from the last page it
        // recorded.
        presenter.getFeeds(uid, mNextCursor);
    }

    @Override
    public void onFeedSelected(FeedInfo feed) {
        AppLike.getTrackManager().track("company_feed_tail_click", TrackParams.of(feed.uniq_id(), "myfeeds"));
        // Tracks the click with the feed's uniq_id and the "myfeeds" source before routing.
        router.routeUri(getActivity(), feed.promotion_to_url());
    }

    @Override
    protected int getFeedType() {
        return 3;
    }

    @Override
    protected String getScreenName() {
        return "mine";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads "uid" without a null check, so this fragment must be built through newInstance.
        uid = getArguments().getLong("uid");
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());

        // Another user's name is not known locally. The title is filled in later by showUserInfo,
        // once getUserInfo returns.
        if (!AppLike.isMyself(uid)) {
            mTitleBar.setRightButtonVisible(View.GONE);
            presenter.getUserInfo(uid);
        } else {
            mTitleBar.setToolBarTitle(getContext().getResources().getString(R.string.profile_feed_title, TextEllipsis.ellipsize(AppLike.selfName(), 8)));
            mTitleBar.setRightButtonVisible(View.VISIBLE);
            mTitleBar.setRightButtonClickListener(v -> startActivity(FeedNoticeActivity.newIntent(true)));
        }

        // Turns off pull-to-refresh and adapter load-more. The list is then filled by the
        // reloadFeeds call below.
        mRefreshLayout.setEnableRefresh(false);
        mAdapter.setEnableLoadMore(false);
        reloadFeeds();
    }

    @Override
    public void showUserInfo(UserInfoModel user) {
        super.showUserInfo(user);
        // Sets the title from the loaded user's name, formatted the same way as the self title in
        // bindViews.
        mTitleBar.setToolBarTitle(getContext().getResources().getString(R.string.profile_feed_title, TextEllipsis.ellipsize(user.username(), 8)));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_feeds;
    }

    @Override
    protected void onFeedsRefreshed(List<FeedInfo> feedInfos) {

    }

    @Override
    public void showSuperFeedLeftCount(SuperFeedLeftCount count) {

    }
}
