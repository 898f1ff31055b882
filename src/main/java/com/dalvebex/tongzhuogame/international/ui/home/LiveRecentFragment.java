/*
 * Shows a refreshable list of live rooms and turns a tap on a row into a room join. reloadData
 * asks RoomListPresenter for the list, and the RoomListView callbacks showRoomListItems or
 * showRoomListEmpty re-enable pull-to-refresh and pick one of three states through
 * setLayoutVisibility. A tapped row goes to presenter.joinRoomById. The showRoomDetail and
 * openProfile callbacks then open a live screen or a profile. Every method reads adapter, so
 * bindViews must run before any of them.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.statistics.TrackParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.LiveListAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RoomListPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RoomListView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.TzLoadMoreView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveRecentFragment extends BaseLiveFragment<RoomListView, RoomListPresenter> implements RoomListView {

  @BindView(R.id.mRefreshLayout)
  SmartRefreshLayout mRefreshLayout;

  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;

  private LiveListAdapter adapter;

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_live_recent;
  }

  @Override
  protected void initInjection() {
    HomeActivityComponent component = componentOf(HomeActivityComponent.class);
    component.inject(this);
    // The presenter is taken from the component's recommendRepository rather than injected as a
    // field.
    presenter = component.recommendRepository();
  }

  @Override
  protected void onLazyLoad() {
    super.onLazyLoad();
    // Refresh stays off until showRoomListItems or showRoomListEmpty turns it back on, so the user
    // cannot pull for a second load while the first is pending. Load-more is switched off here and
    // in every other place this class touches it.
    mRefreshLayout.setEnableRefresh(false);
    adapter.setEnableLoadMore(false);
    reloadData();
  }

  private void reloadData() {
    presenter.refreshRoomList();
  }

  @Override
  protected void onRetryClick() {
    adapter.setEnableLoadMore(false);
    // Shows the first of the three layout states before reloading, the same state chosen for a
    // non-empty list.
    setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
    reloadData();
  }

  @Override
  public void showRoomListItems(List<RoomItem> list) {
    // replaceData swaps the whole list, so an empty result leaves the adapter empty and the third
    // layout state is chosen below.
    adapter.replaceData(list);
    mRefreshLayout.setEnableRefresh(true);
    mRefreshLayout.finishRefresh(true);
    if (adapter.getData().isEmpty()) {
      setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE);
    } else {
      setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
    }
    // Jumps back to the top so a replaced list does not open at the old scroll offset.
    mRecyclerView.scrollToPosition(0);
  }


  @Override
  public void showRoomListEmpty() {
    mRefreshLayout.setEnableRefresh(true);
    // finishRefresh(false) ends the header animation as a failed refresh.
    mRefreshLayout.finishRefresh(false);
    // && binds tighter than ||, so the list is cleared when its first item has uid -1, or whenever
    // the network is off, whatever the list holds. For example, with the network on and a first
    // item of uid 5, the old items stay on screen.
    if (adapter.getData().size() > 0 && adapter.getItem(0).uid() == -1 || !netUtils.isNetworkOn()) {
      adapter.getData().clear();
      adapter.notifyDataSetChanged();
    }
    // Only an empty list switches to the second layout state; a kept list stays visible.
    if (adapter.getData().isEmpty()) {
      setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE);
    }
  }

  @Override
  protected void bindViews(View view) {
    super.bindViews(view);
    // The listener reads adapter, which is assigned further down. That works because the listener
    // only runs on a later pull, after bindViews has returned.
    mRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) layout -> {
      adapter.setEnableLoadMore(false);
      if (adapter.getData().isEmpty()) {
        setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
      }
      reloadData();
    });
    // The header height is passed here as 65dp converted to pixels by DensityUtils.
    mRefreshLayout.setRefreshHeader((RefreshHeader) new TzRefreshHeader(getContext()), -1, DensityUtils.dp2px(65));
    mRefreshLayout.setFooterMaxDragRate(1.5f);
    mRefreshLayout.setHeaderHeight(65f);
    mRefreshLayout.setHeaderMaxDragRate(1.5f);
    adapter = new LiveListAdapter(R.layout.ui_live_room_list_item);
    adapter.openLoadAnimation();
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(layoutManager);
    // setHeaderAndEmpty(true) lets header views show together with the empty view, and it is set
    // before the adapter is bound.
    adapter.setHeaderAndEmpty(true);
    adapter.bindToRecyclerView(mRecyclerView);
    adapter.setEmptyView(getEmptyView());
    adapter.setLoadMoreView(new TzLoadMoreView());
    // The no-argument form works on the bound RecyclerView, so it must stay after
    // bindToRecyclerView.
    adapter.disableLoadMoreIfNotFullPage();
    adapter.setEnableLoadMore(false);
    adapter.setOnItemClickListener(new LiveHotFragment.ThrottledItemClickListener(1500L) {
      @Override
      public void onThrottledItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The callback's adapter parameter shadows the field, hence the qualified
        // LiveRecentFragment.this.adapter. Positions outside the data and rows with uid -1 return
        // early, so getItem never sees a stale index.
        if (position < 0 || position >= LiveRecentFragment.this.adapter.getData().size() || LiveRecentFragment.this.adapter.getItem(position).uid() == -1) {
          return;
        }
        presenter.joinRoomById(String.valueOf(LiveRecentFragment.this.adapter.getItem(position).id()), LiveRecentFragment.this.adapter.getItem(position).uid());
        // The tap is tracked with its list position, after the join request is sent.
        AppLike.getTrackManager().track("live_room_click", TrackParams.of(position));
      }
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void TabReselectSingleClickEvent(BottomBarHolder.TabSelectedEvent event) {
    // ThreadMode.MAIN delivers the event on the main thread, where the RecyclerView scroll has to
    // run.
    mRecyclerView.smoothScrollToPosition(0);
  }

  @Override
  public void showRoomDetail(RoomInfo roomInfo) {
    // Status 1 opens a live screen with request code 11 in both branches. The room's own user gets
    // the create screen with a slide-up transition, and everyone else gets the viewer. Any other
    // status, for example 0, opens the profile of roomInfo.uid() tagged "live_recent".
    if (1 == roomInfo.status()) {
      if (AppLike.isMyself(roomInfo.uid())) {
        startActivityForResult(ScreenLiveCreateActivity.newIntent(getActivity(), roomInfo, true), 11);
        getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.base_hold);
      } else {
        startActivityForResult(LiveViewerActivity.getIntent("default", roomInfo), 11);
      }
    } else {
      startActivity(ProfileActivity.newInstance(roomInfo.uid(), "live_recent", null));
    }
  }

  @Override
  public void openProfile(long userId) {
    startActivity(ProfileActivity.newInstance(userId, "live_recent", null));
  }

  @Override
  protected void onRefreshRequested() {

  }

  @Override
  protected void onRoomEnded(RoomInfo roomInfo) {
    // 不需要实现
  }

}
