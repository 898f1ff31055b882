/*
 * Shows recommended live rooms in a two-column staggered grid with pull-to-refresh, loading them
 * through the presenter with the "source" string from the fragment arguments. bindViews wires up
 * the toolbar, refresh header, adapter and empty view, then starts the first load. The presenter
 * answers with showRooms or onRoomsLoadFailed, and both end the refresh and show the list, the
 * empty state or the error. A room click opens the live viewer with summaries of all listed rooms.
 * When holders are released, the exposures the adapter has collected are sent to tracking. The
 * component and presenter come from the hosting activity's component.
 */
package com.dalvebex.tongzhuogame.international.ui.recommend_live;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import app.statistics.TrackParams;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.game_live.types.RoomSummary;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.LiveListAdapter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.di.RecommendLiveComponent;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.mvp.RecommendLivePresenter;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.mvp.RecommendLiveView;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

public class RecommendLiveFragment extends BaseFragment<RecommendLiveView, RecommendLivePresenter> implements RecommendLiveView {

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private LiveListAdapter adapter;
    /**
     * Created in createEmptyView during bindViews; showRooms and onRoomsLoadFailed call it, so
     * they depend on bindViews having run first.
     */
    private EmptyView emptyView;
    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;
    @Inject
    Gson gson;
    /**
     * Read from the arguments in onCreate; it stays null when no arguments were set, and that null
     * is then passed to loadRooms.
     */
    String source;

    /**
     * Putting source in the arguments lets it survive when the system recreates the fragment,
     * unlike a constructor parameter.
     */
    public static RecommendLiveFragment newInstance(String source) {
        RecommendLiveFragment fragment = new RecommendLiveFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    private EmptyView createEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setErrorText(R.string.load_more_load_failed);
        // The retry reads the source field when it is tapped and reloads through the same
        // presenter call as a pull refresh.
        emptyView.setErrorRetryCallback(() -> presenter.loadRooms(source));
        return emptyView;
    }

    // Reports the rooms that were shown to the user since the last report.
    private void trackRoomExpose() {
        // drainExposeInfos runs right here on the calling thread, because just takes an already
        // computed value; only the check and the track call move to the io scheduler.
        rx.Observable.just(adapter.drainExposeInfos())
                .subscribeOn(Schedulers.io())
                .subscribe(exposes -> {
                    // A null or empty drain sends nothing, so a release with no new exposures adds
                    // no event.
                    if (exposes != null && exposes.size() > 0) {
                        AppLike.getTrackManager().track("room_expose_from_square_feed_mid_entry", TrackParams.expose(exposes, gson));
                    }
                }, RxUtils.NetErrorProcessor);
    }

    @Override
    public void showRooms(List<RoomItem> data) {
        // Ends any running pull-to-refresh as successful before the data is replaced.
        mRefreshLayout.finishRefresh(true);
        adapter.replaceData(data);
        // An empty list shows the empty state, not the error text; the presenter sends an empty
        // list when no room passes its filter.
        if (data.isEmpty()) {
            emptyView.showEmpty();
        }
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recommend_live;
    }

    @Override
    protected void initInjection() {
        // The hosting activity exposes this component through HasComponent; inject fills the
        // @Inject fields, and the presenter is taken from the same component instead of being
        // built here.
        RecommendLiveComponent component = componentOf(RecommendLiveComponent.class);
        component.inject(this);
        presenter = component.getPresenter();
    }

    @Override
    protected void releaseHolders() {
        // Reports pending exposures before the base class releases the holders.
        trackRoomExpose();
        super.releaseHolders();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());
        mRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            // Load-more is turned off while a pull refresh reloads the whole list.
            adapter.setEnableLoadMore(false);
            presenter.loadRooms(source);
        });
        // The width is -1, the match-parent value, and the height is 65 dp turned into pixels,
        // matching the 65 dp passed to setHeaderHeight below.
        mRefreshLayout.setRefreshHeader((RefreshHeader) new TzRefreshHeader(getContext()), -1, DensityUtils.dpToPx(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65.0f);
        // A drag rate of 1.5 lets the header be pulled to 1.5 times its height, so about 97 dp for
        // the 65 dp header.
        mRefreshLayout.setHeaderMaxDragRate(1.5f);
        adapter = new LiveListAdapter(R.layout.ui_live_room_item);
        adapter.openLoadAnimation();
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the layout manager from moving items between columns to close
        // gaps, so items stay in their column while scrolling.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        adapter.bindToRecyclerView(mRecyclerView);
        // The empty view shows whenever the adapter holds no rooms; showEmpty and showError switch
        // what it displays.
        adapter.setEmptyView(createEmptyView());
        // Load-more is asked for when four items are left before the end of the list.
        adapter.setPreLoadNumber(4);
        // Builds a summary for every room in the list, not just the clicked one, so a list of 10
        // rooms passes 10 summaries in the "summary" extra along with the clicked room.
        adapter.setOnItemClickListener((quickAdapter, view1, position) -> {
            List<RoomItem> data = adapter.getData();
            RoomItem currentRoom = data.get(position);
            ArrayList<RoomSummary> list = new ArrayList<>(data.size());
            for (int i = 0; i < data.size(); i++) {
                RoomItem roomItem = data.get(i);
                list.add(RoomSummary.createFromRoomInfo(RoomInfo.createFromItem(roomItem)));
            }
            Intent intent = LiveViewerActivity.getIntent("feed_square", RoomInfo.createFromItem(currentRoom));
            intent.putParcelableArrayListExtra("summary", list);
            startActivity(intent);
            // Tracked after the viewer is started, using the room id, its list position and the
            // room's uid.
            AppLike.getTrackManager().track("room_click_from_square_feed_mid_entry", TrackParams.click(currentRoom.id(), position, currentRoom.uid()));
        });
        // The first load starts as soon as the views are bound, with no pull gesture.
        presenter.loadRooms(source);
    }

    @Override
    public void onRoomsLoadFailed() {
        // Ends the refresh as failed; the error state is shown whether or not rooms were already
        // on screen.
        mRefreshLayout.finishRefresh(false);
        List<RoomItem> data = adapter.getData();
        if (data.size() == 0) {
            emptyView.showError();
        } else {
            // The list from getData is cleared in place and the adapter notified, so the grid
            // drops the old rooms and the empty view can show the error instead of stale items.
            data.clear();
            adapter.notifyDataSetChanged();
            emptyView.showError();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was not created through newInstance, and source
        // then stays null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            source = arguments.getString("source");
        }
    }
}
