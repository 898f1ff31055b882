/*
 * Shows one country's live rooms in a two-column pull-to-refresh grid with paging and an optional
 * auto-scrolling banner header. Requests go to the presenter, and its answers come back through
 * the LiveRoomView callbacks. Those callbacks re-enable refresh and paging, record lastRefreshTime
 * and switch the empty view between its loading, error and empty layouts. showCountryRooms only
 * stores the banner entries; the header itself is rebuilt after each full load or failure. A tap
 * loads the room's info, and showRoomInfo then opens a room screen whose result may remove that
 * room or force a reload.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.SpacingItemDecoration;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.common.RoomActivity;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game_live.CountryInfo;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.game_live.types.RoomSummary;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.country_live.adapter.CountryLiveListAdapter;
import com.dalvebex.tongzhuogame.international.ui.country_live.adapter.RoomBannerAdapter;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.LiveRoomPresenter;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.LiveRoomView;
import com.dalvebex.tongzhuogame.international.ui.country_live.di.CountryLiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateActivity;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.TzLoadMoreView;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;

public class CountryLiveFragment
        extends BaseFragment<LiveRoomView, LiveRoomPresenter>
        implements LiveRoomView {

    /**
     * Request code for both the broadcaster and viewer screens started from showRoomInfo;
     * onActivityResult acts only on results that carry it.
     */
    public static final int ROOM_REQUEST_CODE = 11;

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;
    @Inject
    Gson gson;
    @Inject
    NetUtils netUtils;
    @Inject
    DeepLinkRouter liveRoomHelper;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds the loading, error and empty layouts that switchViewState toggles; bindViews sets it
     * before the first request.
     */
    View emptyStateView;

    /**
     * Index of the banner page on screen. Both the page listener and the auto-scroll timer write
     * it, so after a manual swipe the next automatic step continues from the swiped page.
     */
    private int bannerPage = 0;
    private String countryCode;

    private CountryLiveController controller;

    /**
     * Auto-scroll subscription for the current banner; it is cancelled when a new banner is built
     * and in onDestroyView.
     */
    private Subscription bannerTimer;

    /**
     * Banner entries copied in by showCountryRooms; a null or empty list there leaves the previous
     * entries in place.
     */
    private List<RoomActivity> roomActivities = new ArrayList<>();
    CountryLiveListAdapter roomAdapter;
    /**
     * elapsedRealtime of the last presenter answer; 0 means no answer has arrived yet.
     */
    private long lastRefreshTime;

    private View createCharmHeader(List<RoomActivity> roomActivities) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_header_charm_view_pager, null);
        ViewPager viewPager = (ViewPager) inflate.findViewById(R.id.mViewPager);

        final RoomBannerAdapter roomBannerAdapter = new RoomBannerAdapter(getContext(), liveRoomHelper,
                roomActivities);
        // Each rebuilt header starts on page 0, so the shared index is reset along with it.
        bannerPage = 0;
        // With one page or none there is no indicator and no timer; the pager simply shows what it
        // has.
        if (roomBannerAdapter.getCount() > 1) {
            final IndicatorLayout indicatorLayout = (IndicatorLayout) inflate.findViewById(R.id.dialog_gift_indicator_container);
            indicatorLayout.setDotRes(R.drawable.bg_live_gift_indicator_selector);
            indicatorLayout.updateIndicators(roomBannerAdapter.getCount(), 0);
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    bannerPage = position;
                    indicatorLayout.updateIndicators(roomBannerAdapter.getCount(), position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Headers are rebuilt on every load, so the previous timer is cancelled before a new
            // one starts.
            if (bannerTimer != null && !bannerTimer.isUnsubscribed()) {
                bannerTimer.unsubscribe();
            }

            // The timer ticks every 3 seconds, first after 3, and moves the pager only while the
            // fragment is resumed and marked visible. The index wraps around: with 3 pages, the
            // step after page 2 returns to page 0.
            bannerTimer = Observable.interval(3, 3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(tick -> getUserVisibleHint() && isResumed())
                    .subscribe(tick -> {
                        bannerPage += 1;
                        if (bannerPage >= roomBannerAdapter.getCount()) {
                            bannerPage = 0;
                        }
                        viewPager.setCurrentItem(bannerPage, true);
                    }, RxUtils.NetErrorProcessor);
        }
        viewPager.setAdapter(roomBannerAdapter);
        return inflate;
    }

    public static CountryLiveFragment newInstance(String countryCode) {
        Bundle bundle = new Bundle();
        bundle.putString("country_code", countryCode);
        CountryLiveFragment fragment = new CountryLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void addCharmHeader() {
        // Without banner entries no header is added, so the grid starts directly with rooms.
        if (roomActivities != null && !roomActivities.isEmpty()) {
            roomAdapter.addHeaderView(createCharmHeader(roomActivities));
        }
    }

    /**
     * Reloads the list after a room screen asks for it. Paging and pull-to-refresh stay off until
     * a presenter callback turns them back on, and the loading layout appears only when no rooms
     * are listed.
     */
    private void forceRefresh() {
        Timber.d("force refresh");
        roomAdapter.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        if (roomAdapter.getData().isEmpty()) {
            switchViewState(View.VISIBLE, View.GONE, View.GONE);
        }
        presenter.loadCountryRooms(countryCode);
    }

    private boolean isDataStale() {
        // The data counts as stale once the last answer is more than 30000 ms old, and it is never
        // stale before the first answer. Example: an answer at 100000 checked at 131000 gives
        // 31000, which is stale.
        return lastRefreshTime != 0L && (SystemClock.elapsedRealtime() - lastRefreshTime) > 30000;
    }

    private void switchViewState(int loadingVisibility, int errorVisibility, int emptyVisibility) {
        emptyStateView.findViewById(R.id.mLoadLayout).setVisibility(loadingVisibility);
        emptyStateView.findViewById(R.id.mErrorLayout).setVisibility(errorVisibility);
        emptyStateView.findViewById(R.id.mCompleteEmpty).setVisibility(emptyVisibility);
    }

    private void removeRoom(RoomInfo room) {
        // indexOf relies on equals, so this probe built from the room finds the listed entry only
        // when RoomItem equality treats the two as the same; otherwise nothing is removed.
        int index = roomAdapter.getData().indexOf(RoomItem.create(GameInfo.fake(), false, false, null, room));
        if (index >= 0) {
            roomAdapter.remove(index);
            // Removing the last room switches the empty view to its empty layout.
            if (roomAdapter.getData().isEmpty()) {
                switchViewState(View.GONE, View.GONE, View.VISIBLE);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_country_live;
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        CountryLiveComponent liveComponent = componentOf(CountryLiveComponent.class);
        liveComponent.inject(this);
        presenter = liveComponent.getPresenter();
    }

    /**
     * A full load drops the old header before replacing the data and adds a new one afterwards, so
     * the banner reflects the latest roomActivities. The complete flag marks paging as finished,
     * and the grid scrolls back to the top.
     */
    @Override
    public void showRoomItems(List<RoomItem> items, boolean complete) {
        lastRefreshTime = SystemClock.elapsedRealtime();
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh(true);
        roomAdapter.removeAllHeaderView();
        roomAdapter.replaceData(items);
        roomAdapter.setEnableLoadMore(true);
        if (complete) {
            roomAdapter.loadMoreEnd();
        }
        if (roomAdapter.getData().isEmpty()) {
            switchViewState(View.GONE, View.GONE, View.VISIBLE);
        }
        mRecyclerView.scrollToPosition(0);

        addCharmHeader();
    }

    /**
     * Appends a page of rooms after resetting the load-more footer; refresh is re-enabled because
     * the load-more listener turned it off.
     */
    @Override
    public void showMoreRoomItems(List<RoomItem> items) {
        lastRefreshTime = SystemClock.elapsedRealtime();
        mRefreshLayout.setEnableRefresh(true);
        roomAdapter.loadMoreComplete();
        roomAdapter.addData(items);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for ROOM_REQUEST_CODE with data is used. A room that ended is removed
        // locally unless the list is more than 30 s old, and the refresh flag reloads the whole
        // list.
        if (resultCode == Activity.RESULT_OK && requestCode == ROOM_REQUEST_CODE && data != null) {
            RoomInfo endInfo = data.getParcelableExtra("end_room_info");
            if (endInfo != null && !isDataStale()) {
                removeRoom(endInfo);
            }
            boolean refresh = data.getBooleanExtra("refresh", false);
            if (refresh) {
                forceRefresh();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked here so the title bar's back button can call controller without a cast later.
        if (activity instanceof CountryLiveController) {
            controller = ((CountryLiveController) activity);
        } else {
            throw new IllegalStateException("Parent activity must implement AllCountriesController.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments are required, so the fragment must be created with newInstance; this code
        // feeds every loadCountryRooms call.
        countryCode = arguments.getString("country_code");
    }

    @Override
    public void onDestroyView() {
        // Stops the banner timer before the views go away, so it no longer drives a detached
        // ViewPager.
        if (bannerTimer != null && !bannerTimer.isUnsubscribed()) {
            bannerTimer.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void showEmptyRooms() {
        lastRefreshTime = SystemClock.elapsedRealtime();
        mRefreshLayout.setEnableRefresh(true);
        // Marks the pending load-more as failed; the grid contents stay as they are.
        roomAdapter.loadMoreFail();
    }

    /**
     * Handles the failure of a full load. The list is cleared when its first item has uid -1 or
     * the network is off, and an empty list then shows the error layout, whose retry button
     * reloads. The header is rebuilt as in showRoomItems.
     */
    @Override
    public void hideRoomsLoading() {
        lastRefreshTime = SystemClock.elapsedRealtime();
        roomAdapter.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh(false);
        if ((roomAdapter.getData().size() > 0 && roomAdapter.getItem(0).uid() == -1) || !netUtils.isNetworkOn()) {
            roomAdapter.getData().clear();
            roomAdapter.notifyDataSetChanged();
        }
        if (roomAdapter.getData().isEmpty()) {
            switchViewState(View.GONE, View.VISIBLE, View.GONE);
        }

        roomAdapter.removeAllHeaderView();
        addCharmHeader();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        mTitleBar.setLeftButtonClickListener(view1 -> controller.popBackStack());
        // layout
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            // Paging is switched off during a full reload so that no load-more starts alongside
            // it.
            roomAdapter.setEnableLoadMore(false);
            if (roomAdapter.getData().isEmpty()) {
                switchViewState(View.VISIBLE, View.GONE, View.GONE);
            }
            presenter.loadCountryRooms(countryCode);
        });
        mRefreshLayout.setRefreshHeader(
                new TzRefreshHeader(getContext()),
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(65)
        );
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);

        roomAdapter = new CountryLiveListAdapter();
        roomAdapter.openLoadAnimation();
        // Two columns, with 3.5 dp and 4.5 dp spacing converted to pixels for the decoration.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(3.5f),
                DensityUtils.dp2px(4.5f)));
        // Keeps the banner header visible above the empty view instead of hiding it when the list
        // is empty.
        roomAdapter.setHeaderAndEmpty(true);
        roomAdapter.bindToRecyclerView(mRecyclerView);
        // empty view
        emptyStateView = LayoutInflater.from(getContext()).inflate(R.layout.load_live_empty_view, null);
        // Throttled so that repeated taps on retry do not start several loads.
        setThrottledClickListener(emptyStateView.findViewById(R.id.mBtRetry), v -> {
            roomAdapter.setEnableLoadMore(false);
            switchViewState(View.VISIBLE, View.GONE, View.GONE);
            presenter.loadCountryRooms(countryCode);
        });
        roomAdapter.setEmptyView(emptyStateView);
        // load more
        roomAdapter.setLoadMoreView(new TzLoadMoreView());
        roomAdapter.disableLoadMoreIfNotFullPage();
        // Loading more starts when 4 items remain before the end. Refresh is disabled meanwhile
        // and turned back on by showMoreRoomItems, showEmptyRooms or hideRoomsLoading.
        roomAdapter.setPreLoadNumber(4);
        roomAdapter.setOnLoadMoreListener(() -> {
            mRefreshLayout.setEnableRefresh(false);
            presenter.loadMoreRooms();
        }, mRecyclerView);
        // item click listener
        roomAdapter.setOnItemClickListener(new RoomItemClickListener(this, 1500));
        // start request
        presenter.loadCountryRooms(countryCode);
    }

    @Override
    public void showCountryRooms(CountryInfo countryInfo, List<RoomActivity> activities) {
        // Sets the title from the country info; the banner header appears only when the next full
        // load or failure rebuilds it.
        mTitleBar.setToolBarTitle(countryInfo.name());
        if (activities != null && !activities.isEmpty()) {
            roomActivities.clear();
            roomActivities.addAll(activities);
        }
    }

    @Override
    public void showRoomInfo(RoomInfo room, ArrayList<RoomSummary> summaries) {
        // Status 1 opens the room: the user's own room goes to the broadcaster screen with a
        // slide-up transition, and any other room goes to the viewer with the summaries attached.
        // Any other status shows live_room_close and drops the room from the list.
        if (1 == room.status()) {
            if (AppLike.isMyself(room.uid())) {
                startActivityForResult(
                        ScreenLiveCreateActivity.newIntent(getActivity(), room, true),
                        ROOM_REQUEST_CODE
                );
                getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.base_hold);
            } else {
                Intent intent = LiveViewerActivity.getIntent("default", room);
                intent.putParcelableArrayListExtra("summary", summaries);
                startActivityForResult(intent, ROOM_REQUEST_CODE);
            }
        } else {
            ToastUtils.showShortToast(R.string.live_room_close);
            removeRoom(room);
        }
    }

    /**
     * Inner, non-static class, so a subclass declared elsewhere must supply a CountryLiveFragment
     * instance to construct it.
     */
    abstract class DebouncedItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        private final long intervalMillis;
        private long lastClickTime;

        public DebouncedItemClickListener(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Long previousClick = lastClickTime;  // 1. making a local copy;  2. autoboxed Long
            lastClickTime = System.currentTimeMillis();  // saved as unboxed primitive
            // lastClickTime is updated on every tap, even ignored ones, so the window restarts
            // each time. With 1500 ms, taps at 1000, 2000 and 4000 fire only at 1000 and 4000:
            // 2000 is 1000 ms after 1000, and 4000 is 2000 ms after 2000.
            if ((previousClick == 0) || (lastClickTime - previousClick > intervalMillis)) {
                onDebouncedItemClick(adapter, view, position);
            }
        }

        public abstract void onDebouncedItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
