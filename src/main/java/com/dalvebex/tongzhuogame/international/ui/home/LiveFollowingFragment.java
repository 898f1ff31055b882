/*
 * Shows a list of live rooms in a pull-to-refresh list with paging. Requests go to the presenter,
 * and the results come back through showRoomPage or showRoomEmpty. Each request path turns off the
 * other path (refresh or load-more) so that two requests never overlap. The result callbacks then
 * turn refresh back on. bindViews creates the adapter, so it must run before onLazyLoad or any
 * callback. showRoom picks the screen to open for a room that was tapped.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.statistics.TrackParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.LiveListAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RoomExplorePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RoomExploreView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.TzLoadMoreView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class LiveFollowingFragment extends BaseLiveFragment<RoomExploreView, RoomExplorePresenter> implements RoomExploreView {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created in bindViews; every other method dereferences it and relies on bindViews having run
     * first.
     */
    private LiveListAdapter liveAdapter;

    private void loadData() {
        presenter.refreshRooms();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_live_following;
    }

    @Override
    protected void initInjection() {
        HomeActivityComponent homeActivityComponent = componentOf(HomeActivityComponent.class);
        homeActivityComponent.inject(this);
        presenter = homeActivityComponent.liveExplorePresenter();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Both refresh and load-more are off until showRoomPage or showRoomEmpty turns refresh
        // back on, so no second request starts during the first load.
        mRefreshLayout.setEnableRefresh(false);
        liveAdapter.setEnableLoadMore(false);
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TabReselectSingleClickEvent(BottomBarHolder.TabSelectedEvent event) {
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    protected void onRefreshRequested() {
        forceRefresh();
    }

    private void forceRefresh() {
        Timber.d("force refresh");
        liveAdapter.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        // The visibility switches to the first of the three layout states only when the list is
        // empty; existing rows stay on screen during the reload.
        if (liveAdapter.getData().isEmpty()) {
            setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
        }
        loadData();
    }

    @Override
    public void openProfile(long uid) {
        startActivity(ProfileActivity.newInstance(uid, "live_following", null));
    }

    @Override
    public void showRoom(RoomInfo roomInfo) {
        // A status of 1 opens the room, and any other status opens the owner's profile instead.
        // The user's own room goes to ScreenLiveCreateActivity with a slide-in animation, and
        // other rooms go to the viewer; both use request code 11.
        if (1 == roomInfo.status()) {
            if (AppLike.isMyself(roomInfo.uid())) {
                startActivityForResult(ScreenLiveCreateActivity.newIntent(getActivity(), roomInfo, true), 11);
                getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.base_hold);
            } else {
                startActivityForResult(LiveViewerActivity.getIntent("default", roomInfo), 11);
            }
        } else {
            startActivity(ProfileActivity.newInstance(roomInfo.uid(), "live_following", null));
        }
    }

    @Override
    protected void onRoomEnded(RoomInfo roomInfo) {

    }

    @Override
    public void showRoomPage(List<RoomItem> rooms, boolean isRefresh, boolean isLastPage) {
        // A refresh replaces all rows, while a later page is appended and then ends or completes
        // load-more. For example, a second page with isLastPage true is appended, then loadMoreEnd
        // runs and load-more is turned off, so no further page is requested.
        if (isRefresh) {
            liveAdapter.replaceData(rooms);
            liveAdapter.setEnableLoadMore(true);
        } else {
            liveAdapter.addData(rooms);
            if (isLastPage) {
                liveAdapter.loadMoreEnd();
                liveAdapter.setEnableLoadMore(false);
            } else {
                liveAdapter.loadMoreComplete();
                liveAdapter.setEnableLoadMore(true);
            }
        }
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh(true);
        // An empty result selects the third layout state and any rows select the first.
        if (liveAdapter.getData().isEmpty()) {
            setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE);
        } else {
            setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
        }
    }

    @Override
    protected void onRetryClick() {
        // Load-more stays off until showRoomPage turns it back on.
        liveAdapter.setEnableLoadMore(false);
        setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
        loadData();
    }

    @Override
    public void showRoomEmpty() {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh(false);
        // A failed next page ends load-more as failed, so a tap on the footer asks for it again.
        liveAdapter.loadMoreFail();
        // The rows are dropped when the first row has uid -1 or the network is off. For example,
        // ten rows with no network are cleared, and the check below then shows the second layout
        // state rather than stale rows.
        if ((liveAdapter.getData().size() > 0 && liveAdapter.getItem(0).uid() == -1) || !netUtils.isNetworkOn()) {
            liveAdapter.getData().clear();
            liveAdapter.notifyDataSetChanged();
        }
        if (liveAdapter.getData().isEmpty()) {
            setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE);
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Does the same as forceRefresh except that it leaves refresh enabled, since the refresh
        // layout itself started this call.
        mRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            liveAdapter.setEnableLoadMore(false);
            if (liveAdapter.getData().isEmpty()) {
                setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
            }
            loadData();
        });
        mRefreshLayout.setRefreshHeader((com.scwang.smartrefresh.layout.api.RefreshHeader) new TzRefreshHeader(getContext()), -1,
                DensityUtils.dp2px(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65.0f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);

        liveAdapter = new LiveListAdapter(R.layout.ui_live_room_list_item);
        liveAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        liveAdapter.setHeaderAndEmpty(true);
        liveAdapter.bindToRecyclerView(mRecyclerView);
        liveAdapter.setEmptyView(getEmptyView());
        liveAdapter.setLoadMoreView(new TzLoadMoreView());
        // The library turns off load-more when the first page does not fill the screen.
        liveAdapter.disableLoadMoreIfNotFullPage();
        // The next page is requested once scrolling comes within four items of the end.
        liveAdapter.setPreLoadNumber(4);
        liveAdapter.setOnLoadMoreListener(() -> {
            // Refresh is turned off while a page loads, and showRoomPage or showRoomEmpty turns it
            // back on.
            mRefreshLayout.setEnableRefresh(false);
            presenter.loadMoreRooms();
        }, mRecyclerView);
        // Taps are throttled to one per 1500 ms.
        liveAdapter.setOnItemClickListener(new LiveHotFragment.ThrottledItemClickListener(1500) {
            @Override
            public void onThrottledItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check guards against a position that is stale after the data changed,
                // and rows with uid -1 cannot be entered.
                if (position >= 0 && position < liveAdapter.getData().size() && liveAdapter.getItem(position).uid() != -1) {
                    presenter.enterRoom(String.valueOf(liveAdapter.getItem(position).id()), liveAdapter.getItem(position).uid());
                    AppLike.getTrackManager().track("live_room_click", TrackParams.of(Integer.valueOf(position)));
                }
            }
        });
    }
}
