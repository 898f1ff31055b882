/*
 * Shows a scrollable list of live rooms under a header of recommended countries, and opens a room
 * when one is tapped. Pull-to-refresh, the retry button, a host refresh request and the first lazy
 * load all end in loadData, which asks the presenter for countries and rooms separately. The
 * presenter answers through showCountries, showRoomList or showRecommendEmpty, which update the
 * adapter and re-enable pull refresh. A tap asks the presenter for room details, and showRoomInfo
 * then opens the broadcaster or viewer screen, or removes the room if its status is not 1.
 * bindViews creates liveListAdapter, so every other method assumes it has already run.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.statistics.TrackParams;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.common.OperationalActivities;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game_live.CountryInfo;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.country_live.CountryLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.LiveListAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RecommendPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RecommendView;
import com.dalvebex.tongzhuogame.international.ui.home.models.CurrentTabEventSource;
import com.dalvebex.tongzhuogame.international.ui.home.models.ModeHolder;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.utils.TzLoadMoreView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class LiveExploreFragment extends BaseLiveFragment<RecommendView, RecommendPresenter> implements RecommendView {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created in bindViews; its data list is what item clicks, empty checks and room removal all
     * read.
     */
    private LiveListAdapter liveListAdapter;
    /**
     * The country header currently in the adapter, or null before the first showCountries; decides
     * whether a new header replaces the old one or is added.
     */
    private View headerView;

    /**
     * Latest activity from the sticky event that has both an icon and a url; stays null until one
     * arrives, and until then the top banner click does nothing.
     */
    private OperationalActivities operationalActivities;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_live_explore;
    }

    @Override
    protected void initInjection() {
        HomeActivityComponent component = componentOf(HomeActivityComponent.class);
        component.inject(this);
        // The presenter comes from the component rather than from inject, and must be set before
        // any loadData call.
        presenter = component.liveHotRepository();
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        // Pull refresh turns load-more off and, only when the list is still empty, switches to the
        // same visibility pattern forceRefresh uses before loading.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            liveListAdapter.setEnableLoadMore(false);
            if (liveListAdapter.getData().isEmpty()) {
                setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
            }
            loadData();
        });
        // Header width -1 is the match-parent layout constant; the height is 65 dp converted to
        // pixels.
        mRefreshLayout.setRefreshHeader((RefreshHeader) new TzRefreshHeader(getContext()), -1, DensityUtils.dp2px(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);

        liveListAdapter = new LiveListAdapter(R.layout.ui_live_room_list_item);
        liveListAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        // With header-and-empty on, the country header stays shown above the empty view when there
        // are no rooms.
        liveListAdapter.setHeaderAndEmpty(true);
        liveListAdapter.bindToRecyclerView(mRecyclerView);
        liveListAdapter.setEmptyView(getEmptyView());
        liveListAdapter.setLoadMoreView(new TzLoadMoreView());
        liveListAdapter.disableLoadMoreIfNotFullPage();
        liveListAdapter.setEnableLoadMore(false);
        // Clicks are throttled with an interval of 1500, so repeated taps do not send several room
        // lookups.
        liveListAdapter.setOnItemClickListener(new LiveHotFragment.ThrottledItemClickListener(1500L) {
            @Override
            public void onThrottledItemClick(BaseQuickAdapter adapter, View view, int position) {
                // items with uid -1 are not clickable rooms
                if (position >= 0 && position < liveListAdapter.getData().size()
                        && liveListAdapter.getItem(position).uid() != -1L) {
                    // The bounds check guards against a position that became stale after
                    // replaceData or remove shortened the list since the tap.
                    presenter.loadRoomInfo(String.valueOf(liveListAdapter.getItem(position).id()));
                    AppLike.getTrackManager().track("live_room_click", TrackParams.positionParams(position));
                }
            }
        });
    }

    @Override
    protected void onRefreshRequested() {
        forceRefresh();
    }

    @Override
    protected void onRetryClick() {
        // Retry always shows the loading pattern, even while old rooms are still listed, unlike
        // forceRefresh, which does so only on an empty list.
        liveListAdapter.setEnableLoadMore(false);
        setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
        loadData();
    }

    private void forceRefresh() {
        Timber.d("force refresh");
        liveListAdapter.setEnableLoadMore(false);
        // Pull refresh stays off while the request runs; only showRoomList or showRecommendEmpty
        // turn it back on, so if neither is called the gesture remains disabled.
        mRefreshLayout.setEnableRefresh(false);
        if (liveListAdapter.getData().isEmpty()) {
            setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
        }
        loadData();
    }

    private void loadData() {
        // Two independent requests: countries come back through showCountries, rooms through
        // showRoomList or showRecommendEmpty, in either order.
        presenter.getRecommendCountries();
        presenter.getRoomExploreList(null);
    }

    @Override
    public void showRoomList(List<RoomItem> roomItems) {
        // replaceData swaps the whole list, so earlier rooms are dropped; the scroll to 0 below
        // then shows the fresh list from the top.
        liveListAdapter.replaceData(roomItems);
        mRefreshLayout.setEnableRefresh(true);
        // true reports a successful refresh to the header.
        mRefreshLayout.finishRefresh(true);

        // An empty result gets the third pattern, distinct from the one showRecommendEmpty uses
        // for a failed load.
        if (liveListAdapter.getData().isEmpty()) {
            setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE);
        } else {
            setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
        }
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first visible load disables pull refresh the same way forceRefresh does, until a
        // result re-enables it.
        mRefreshLayout.setEnableRefresh(false);
        liveListAdapter.setEnableLoadMore(false);
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TabReselectSingleClickEvent(BottomBarHolder.TabSelectedEvent event) {
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void showRecommendEmpty() {
        mRefreshLayout.setEnableRefresh(true);
        // false marks the refresh as failed.
        mRefreshLayout.finishRefresh(false);
        // This parses as (list non-empty and first item uid -1) or offline. A list whose first
        // item has uid -1 is cleared even when online, and any list is cleared when the network is
        // off. Otherwise old rooms stay visible after a failed load.
        if (liveListAdapter.getData().size() > 0 && liveListAdapter.getItem(0).uid() == -1L || !netUtils.isNetworkOn()) {
            liveListAdapter.getData().clear();
            liveListAdapter.notifyDataSetChanged();
        }

        // The failure pattern appears only if nothing is left to show.
        if (liveListAdapter.getData().isEmpty()) {
            setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE);
        }
    }

    @Override
    public void showRoomInfo(RoomInfo roomInfo) {
        // Status 1 opens the room. The user's own room goes to the broadcaster screen with a
        // slide-up transition, and anyone else's goes to the viewer screen; both use request code
        // 11.
        if (1 == roomInfo.status()) {
            if (AppLike.isMyself(roomInfo.uid())) {
                startActivityForResult(ScreenLiveActivity.newIntent(getActivity(), roomInfo), 11);
                getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.base_hold);
            } else {
                startActivityForResult(LiveViewerActivity.getIntent("default", roomInfo), 11);
            }
        } else {
            // Any other status tells the user the room has closed and drops it from the list.
            ToastUtils.show(R.string.live_room_close);
            removeRoom(roomInfo);
        }
    }

    @Override
    protected void onRoomEnded(RoomInfo roomInfo) {
        // A room that ended goes through the same removal path as a closed room found on tap.
        removeRoom(roomInfo);
    }

    @Override
    public void showCountries(List<CountryInfo> countryInfoList) {
        // Setting at index 0 when a header exists keeps a single country header across refreshes
        // instead of stacking a new one each time.
        if (headerView != null) {
            liveListAdapter.setHeaderView(buildCountryHeader(countryInfoList), 0);
        } else {
            liveListAdapter.addHeaderView(buildCountryHeader(countryInfoList), 0);
        }
    }

    @Subscribe(sticky = true)
    public void onActivityInit(OperationalActivities operationalActivities) {
        // Sticky delivery hands over the last posted value even if it was posted before this
        // fragment registered. An entry lacking an icon or url is ignored, and the previously
        // stored one is kept.
        if (operationalActivities != null && operationalActivities.game_activity() != null
                && operationalActivities.game_activity().icon() != null && !TextUtils.isEmpty(operationalActivities.game_activity().icon())
                && operationalActivities.game_activity().url() != null && !TextUtils.isEmpty(operationalActivities.game_activity().url())) {
            Timber.e(operationalActivities.toString());
            this.operationalActivities = operationalActivities;
        }
    }

    private void removeRoom(RoomInfo roomInfo) {
        // Builds a probe RoomItem from the room info and a fake game, then searches by equality,
        // so a match depends on RoomItem equality accepting this probe. No match (-1) leaves the
        // list untouched.
        int index = liveListAdapter.getData().indexOf(RoomItem.create(GameInfo.fake(), false, false, null, roomInfo));
        if (index >= 0) {
            liveListAdapter.remove(index);
            // Removing the last room switches to the empty-result pattern that showRoomList uses.
            if (liveListAdapter.getData().isEmpty()) {
                setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE);
            }
        }
    }

    /**
     * Expects at least one country, since index 0 is read unconditionally. Up to four slots are
     * filled and extra entries are ignored; for example, three countries bind the first three
     * slots and leave the fourth as inflated.
     */
    private View buildCountryHeader(List<CountryInfo> countryInfoList) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_live_recommend_countries, null);
        TextView mTvMore = (TextView) layout.findViewById(R.id.mTvMore);
        LinearLayout mLlFirst = (LinearLayout) layout.findViewById(R.id.mLlFirst);
        SimpleDraweeView mFirstImage = (SimpleDraweeView) layout.findViewById(R.id.mFristImage);
        TextView mFirstName = (TextView) layout.findViewById(R.id.mFirstName);
        LinearLayout mLlSecond = (LinearLayout) layout.findViewById(R.id.mLlSecond);
        SimpleDraweeView mSecondImage = (SimpleDraweeView) layout.findViewById(R.id.mSecondImage);
        TextView mSecondName = (TextView) layout.findViewById(R.id.mSecondName);
        LinearLayout mLlThird = (LinearLayout) layout.findViewById(R.id.mLlThird);
        SimpleDraweeView mThirdImage = (SimpleDraweeView) layout.findViewById(R.id.mThirdImage);
        TextView mThirdName = (TextView) layout.findViewById(R.id.mThirdName);

        LinearLayout mLlFourth = (LinearLayout) layout.findViewById(R.id.mLlFourth);
        SimpleDraweeView mFourthImage = (SimpleDraweeView) layout.findViewById(R.id.mFourthImage);
        TextView mFourthName = (TextView) layout.findViewById(R.id.mFourthName);

        // More opens the country screen without a country, while each slot below passes its own
        // country.
        mTvMore.setOnClickListener(v -> startActivity(CountryLiveActivity.getInstance()));
        bindCountry(mLlFirst, mFirstImage, mFirstName, countryInfoList.get(0));
        if (countryInfoList.size() > 1) {
            bindCountry(mLlSecond, mSecondImage, mSecondName, countryInfoList.get(1));
        }
        if (countryInfoList.size() > 2) {
            bindCountry(mLlThird, mThirdImage, mThirdName, countryInfoList.get(2));
        }
        if (countryInfoList.size() > 3) {
            bindCountry(mLlFourth, mFourthImage, mFourthName, countryInfoList.get(3));
        }
        View mIvTop = layout.findViewById(R.id.iv_top);
        mIvTop.setOnClickListener(v -> {
            // Does nothing until a qualifying activity has arrived; routing and tracking then run
            // inside hostCallback.safeAction.
            if (hostCallback != null && operationalActivities != null) {
                hostCallback.safeAction(() -> {
                    // The url is non-empty here, because onActivityInit stores only activities
                    // that have one.
                    tzRouter.routeUri(getActivity(), operationalActivities.game_activity().url());
                    AppLike.getTrackManager().track("top_right_banner_click", TrackParams.activityParams(operationalActivities.game_activity().id()));
                });
            }
        });
        View mIvHotspot = layout.findViewById(R.id.iv_hotspot);
        mIvHotspot.setOnClickListener(v -> {
            // The two events are posted in this order for other subscribers to handle.
            eventBus.post(new CurrentTabEventSource(2));
            eventBus.post(new ModeHolder(1));
        });
        // Remembered so the next showCountries replaces this header rather than adding another.
        headerView = layout;
        return layout;
    }

    private void bindCountry(LinearLayout layout, SimpleDraweeView simpleDraweeView, TextView textView, CountryInfo countryInfo) {
        // Only bound slots are made visible, so slots past the list size keep whatever visibility
        // the layout gives them.
        layout.setVisibility(View.VISIBLE);
        layout.setOnClickListener(v -> startActivity(CountryLiveActivity.getInstance(countryInfo.country())));
        // An empty icon url or name leaves that slot's image or text as inflated.
        if (!TextUtils.isEmpty(countryInfo.icon_url())) {
            simpleDraweeView.setImageURI(Uri.parse(countryInfo.icon_url()));
        }
        if (!TextUtils.isEmpty(countryInfo.name())) {
            textView.setText(countryInfo.name());
        }
    }
}
