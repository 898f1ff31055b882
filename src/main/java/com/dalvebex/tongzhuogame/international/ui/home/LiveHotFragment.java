/*
 * Shows a paged list of live rooms with pull-to-refresh, driven by MatchPresenter through the
 * MatchView callbacks that this fragment implements. loadData asks the presenter for rooms, and
 * showRooms, showMoreRooms and the error or end callbacks update the adapter, re-enable
 * pull-refresh and stamp lastRefreshTime. shouldHandleEndRoom and autoRefresh use that stamp to
 * reload when the page is shown again. When HomeFragment reports room activities, a banner header
 * (or, with four or more rooms, a top-three header holding the banner) sits above the list. Taps
 * go to presenter.enterRoom or enterFollowedRoom, whose replies come back as openRoom or
 * openFollowedRoom.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.statistics.TrackParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.BlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.common.OperationalActivities;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.game_live.types.RoomSummary;
import com.dalvebex.model.statistic.LiveExposeInfo;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.country_live.adapter.RoomBannerAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.LiveListAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.LiveListHeaderAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.discover.MatchPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.MatchView;
import com.dalvebex.tongzhuogame.international.ui.home.models.CurrentTabEventSource;
import com.dalvebex.tongzhuogame.international.ui.home.models.ModeHolder;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateActivity;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;
import com.dalvebex.tongzhuogame.international.utils.TzLoadMoreView;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import app.core.log.Logger;

public class LiveHotFragment extends BaseLiveFragment<MatchView, MatchPresenter> implements MatchView {

  /**
   * Passed to setPreLoadNumber, so the load-more listener fires once the list is scrolled to
   * within four items of its end.
   */
  private static final int PRELOAD_NUMBER = 4;
  /**
   * Blur radius for the three blurred backgrounds in the top-three header.
   */
  private static final int BLUR_RADIUS = 25;

  @BindView(R.id.mRefreshLayout)
  SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;

  @Inject
  Gson gson;
  @Inject
  Resources resources;
  @Inject
  UserInfoApi userInfoApi;

  /**
   * Snapshot of the followed rooms from the last showRooms, handed to LiveRemindDialog.
   */
  private ArrayList<RoomItem> remindList;
  /**
   * Copy of the full room list from the last showRooms, taken before the top three are removed
   * from it, so it still holds those three.
   */
  private ArrayList<RoomItem> roomList;
  private LiveListAdapter liveListAdapter;
  private LiveListHeaderAdapter headerAdapter;
  /**
   * SystemClock.elapsedRealtime of the last finished load of any outcome, or zero before the first
   * one; it drives the 30-second auto-refresh and gates the remind dialog.
   */
  private long lastRefreshTime;
  /**
   * Set only by onActivityInit when both icon and url are non-empty; read by the top-right banner
   * click.
   */
  private OperationalActivities operationalActivities;
  /**
   * The header last added to the list; showRooms removes it before adding a new one, so headers
   * don't pile up across refreshes.
   */
  private View charmHeaderView;
  private View followedHeaderView;
  /**
   * Current banner page, shared by the page-change listener and the auto-scroll tick so a manual
   * swipe and the timer continue from the same page.
   */
  private int bannerIndex = 0;
  /**
   * Banner timer kept outside addSubscription, so it is cancelled by hand in releaseHolders and
   * whenever the banner is rebuilt.
   */
  private Subscription autoScrollSubscription;

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_live;
  }

  @Override
  protected void initInjection() {
    HomeActivityComponent homeActivityComponent = componentOf(HomeActivityComponent.class);
    homeActivityComponent.inject(this);
    // The presenter comes from the same component that injected the fields above.
    presenter = homeActivityComponent.liveFollowingPresenter();
  }

  @Override
  protected void onLazyLoad() {
    super.onLazyLoad();
    // Both refresh paths stay off during the first load; showRooms or showRoomListError turn
    // pull-refresh back on.
    mRefreshLayout.setEnableRefresh(false);
    liveListAdapter.setEnableLoadMore(false);
    loadData();

    AppLike.getTrackManager().track(TrackParams.index(0));
  }

  @Override
  protected void releaseHolders() {
    super.releaseHolders();
    // Stops the banner timer, whose tick holds references to the banner's ViewPager and adapter.
    if (autoScrollSubscription != null && !autoScrollSubscription.isUnsubscribed()) {
      autoScrollSubscription.unsubscribe();
      autoScrollSubscription = null;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void TabReselectSingleClickEvent(BottomBarHolder.TabSelectedEvent event) {
    // Re-selecting the bottom tab scrolls the list back to its top.
    mRecyclerView.smoothScrollToPosition(0);
  }

  @Override
  protected boolean shouldHandleEndRoom() {
    // Example: last load finished at elapsed 10,000 ms and now is 45,000 ms, so 35,000 > 30,000
    // and the result is true; before any load finished the stamp is zero and the result is false.
    return lastRefreshTime != 0 && SystemClock.elapsedRealtime() - lastRefreshTime > 30 * 1000;
  }

  @Override
  protected void onRefreshRequested() {
    forceRefresh();
  }

  /**
   * Keeps the inflated view in followedHeaderView so openFollowedRoom can remove it once its last
   * item is gone.
   */
  private View buildFollowedHeader(final List<RoomItem> followed) {
    // Inflated without a parent; the caller attaches it as an adapter header.
    followedHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_hot_header, null);
    headerAdapter = new LiveListHeaderAdapter(R.layout.live_header_item);
    headerAdapter.replaceData(followed);
    RecyclerView headerRv = followedHeaderView.findViewById(R.id.mRecyclerView);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    headerRv.setLayoutManager(linearLayoutManager);
    headerAdapter.bindToRecyclerView(headerRv);
    // 1500 ms throttle stops double taps from entering a room twice.
    headerAdapter.setOnItemClickListener(new ThrottledItemClickListener(1500L) {
      @Override
      public void onThrottledItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Bounds check guards against a stale position after the list changed; items whose uid is
        // -1 are not opened.
        if (position >= 0 && position < headerAdapter.getData().size()
            && headerAdapter.getItem(position).uid() != -1) {
          presenter.enterFollowedRoom(String.valueOf(headerAdapter.getItem(position).id()));

          AppLike.getTrackManager().track("followed_room_avatar_click", TrackParams.followedRoom(headerAdapter.getItem(position).id(), headerAdapter.getItem(position).uid(), position + 1));
        }
      }
    });

    AppLike.getTrackManager().track("followed_room_avatar_expose", TrackParams.roomList(followed));
    return followedHeaderView;
  }

  /**
   * Requires at least three rooms, since it reads indexes 0 to 2 with no checks; showRooms calls
   * it only with the first three of four or more rooms. The banner from buildCharmHeader is
   * appended into the inflated layout, and the whole layout becomes charmHeaderView, so one
   * removeHeaderView drops both.
   */
  private View buildTopThreeHeader(final List<RoomItem> followed) {
    View charmHeader = buildCharmHeader();
    LinearLayout followedHeader = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_live_hot_header, null);
    followedHeader.addView(charmHeader);
    SimpleDraweeView mBlurAvatarBgTop1 = followedHeader.findViewById(R.id.mBlurAvatarBgTop1);
    SimpleDraweeView mBlurAvatarBgTop2 = followedHeader.findViewById(R.id.mBlurAvatarBgTop2);
    SimpleDraweeView mBlurAvatarBgTop3 = followedHeader.findViewById(R.id.mBlurAvatarBgTop3);
    SimpleDraweeView mLiveStatusTop1 = followedHeader.findViewById(R.id.mLiveStatusTop1);
    SimpleDraweeView mLiveStatusTop2 = followedHeader.findViewById(R.id.mLiveStatusTop2);
    SimpleDraweeView mLiveStatusTop3 = followedHeader.findViewById(R.id.mLiveStatusTop3);
    SimpleDraweeView mAvatarTop1 = followedHeader.findViewById(R.id.mAvatarTop1);
    SimpleDraweeView mAvatarTop2 = followedHeader.findViewById(R.id.mAvatarTop2);
    SimpleDraweeView mAvatarTop3 = followedHeader.findViewById(R.id.mAvatarTop3);
    CustomFontTextView mLiveTagTop1 = followedHeader.findViewById(R.id.mLiveTagTop1);
    CustomFontTextView mLiveTagTop2 = followedHeader.findViewById(R.id.mLiveTagTop2);
    CustomFontTextView mLiveTagTop3 = followedHeader.findViewById(R.id.mLiveTagTop3);
    CustomFontTextView mTvViewerCountTop1 = followedHeader.findViewById(R.id.mTvViewerCountTop1);
    CustomFontTextView mTvViewerCountTop2 = followedHeader.findViewById(R.id.mTvViewerCountTop2);
    CustomFontTextView mTvViewerCountTop3 = followedHeader.findViewById(R.id.mTvViewerCountTop3);
    CustomFontTextView mTitleTop1 = followedHeader.findViewById(R.id.mTitleTop1);
    CustomFontTextView mTitleTop2 = followedHeader.findViewById(R.id.mTitleTop2);
    CustomFontTextView mTitleTop3 = followedHeader.findViewById(R.id.mTitleTop3);
    FrameLayout mFlClickTop1 = followedHeader.findViewById(R.id.mFlClickTop1);
    FrameLayout mFlClickTop2 = followedHeader.findViewById(R.id.mFlClickTop2);
    FrameLayout mFlClickTop3 = followedHeader.findViewById(R.id.mFlClickTop3);

    // Each background is a 100-size thumbnail of the room image, blurred by Fresco's
    // BlurPostProcessor with radius 25 in one iteration.
    mBlurAvatarBgTop1.setController(Fresco.newDraweeControllerBuilder()
        .setImageRequest(ImageRequestBuilder.newBuilderWithSource(
            Uri.parse(ImageUrlUtils.thumbnailUrl(followed.get(0).list_image_url(), 100)))
            .setPostprocessor(new BlurPostProcessor(BLUR_RADIUS, getActivity(), 1))
            .build())
        .build());

    mBlurAvatarBgTop2.setController(Fresco.newDraweeControllerBuilder()
        .setImageRequest(ImageRequestBuilder.newBuilderWithSource(
            Uri.parse(ImageUrlUtils.thumbnailUrl(followed.get(1).list_image_url(), 100)))
            .setPostprocessor(new BlurPostProcessor(BLUR_RADIUS, getActivity(), 1))
            .build())
        .build());

    mBlurAvatarBgTop3.setController(Fresco.newDraweeControllerBuilder()
        .setImageRequest(ImageRequestBuilder.newBuilderWithSource(
            Uri.parse(ImageUrlUtils.thumbnailUrl(followed.get(2).list_image_url(), 100)))
            .setPostprocessor(new BlurPostProcessor(BLUR_RADIUS, getActivity(), 1))
            .build())
        .build());

    // A res-scheme uri built from the drawable id lets Fresco load the local status drawable, with
    // its animation auto-played.
    Uri uri = new Uri.Builder().scheme("res")
        .path(String.valueOf(R.drawable.ic_live_status_white))
        .build();
    mLiveStatusTop1.setController(Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build());

    uri = new Uri.Builder().scheme("res")
        .path(String.valueOf(R.drawable.ic_live_status_white))
        .build();
    mLiveStatusTop2.setController(Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build());

    uri = new Uri.Builder().scheme("res")
        .path(String.valueOf(R.drawable.ic_live_status_white))
        .build();
    mLiveStatusTop3.setController(Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build());

    // The first slot asks for a 450-size avatar, the other two for 300.
    mAvatarTop1.setImageURI(Uri.parse(ImageUrlUtils.avatarUrl(followed.get(0).list_image_url(), 450)));
    mAvatarTop2.setImageURI(Uri.parse(ImageUrlUtils.avatarUrl(followed.get(1).list_image_url(), 300)));
    mAvatarTop3.setImageURI(Uri.parse(ImageUrlUtils.avatarUrl(followed.get(2).list_image_url(), 300)));

    LiveViewUtils.setTagStyle(followed.get(0).tag(), mLiveTagTop1);
    LiveViewUtils.setTagStyle(followed.get(1).tag(), mLiveTagTop2);
    LiveViewUtils.setTagStyle(followed.get(2).tag(), mLiveTagTop3);

    mTvViewerCountTop1.setText(String.valueOf(followed.get(0).online_user_count()));
    mTvViewerCountTop2.setText(String.valueOf(followed.get(1).online_user_count()));
    mTvViewerCountTop3.setText(String.valueOf(followed.get(2).online_user_count()));

    mTitleTop1.setText(followed.get(0).title());
    mTitleTop2.setText(followed.get(1).title());
    mTitleTop3.setText(followed.get(2).title());

    // Each click goes through the presenter, whose reply arrives in openRoom, which either opens
    // the room or removes it if it has closed.
    mFlClickTop1.setOnClickListener(v ->
        presenter.enterRoom(String.valueOf(followed.get(0).id())));

    mFlClickTop2.setOnClickListener(v ->
        presenter.enterRoom(String.valueOf(followed.get(1).id())));

    mFlClickTop3.setOnClickListener(v ->
        presenter.enterRoom(String.valueOf(followed.get(2).id())));
    // Overwrites the value buildCharmHeader stored, so the outer layout, not the inner banner, is
    // what later gets removed.
    charmHeaderView = followedHeader;
    return followedHeader;
  }

  /**
   * Requires HomeFragment.getOperationalActivities() to be non-null; showRooms checks that before
   * calling. The page indicator and auto-scroll are set up only when there are at least two pages,
   * and bannerIndex is reset because the header is rebuilt on each load.
   */
  private View buildCharmHeader() {
    View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_header_charm_view_pager, null);
    ViewPager viewPager = headerView.findViewById(R.id.mViewPager);
    RoomBannerAdapter adapter = new RoomBannerAdapter(getContext(), tzRouter, HomeFragment.getOperationalActivities().room_activity());
    bannerIndex = 0;
    if (adapter.getCount() > 1) {
      IndicatorLayout indicatorLayout = headerView.findViewById(R.id.dialog_gift_indicator_container);
      indicatorLayout.setDotRes(R.drawable.bg_live_gift_indicator_selector);
      indicatorLayout.updateIndicator(adapter.getCount(), bannerIndex);
      viewPager.clearOnPageChangeListeners();
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int i) {
          bannerIndex = i;
          indicatorLayout.updateIndicator(adapter.getCount(), bannerIndex);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {}

        @Override
        public void onPageScrollStateChanged(int arg0) {}
      });

      // showRooms rebuilds the banner on each load, so an old timer must be stopped or several
      // ticks would advance the same bannerIndex.
      if (autoScrollSubscription != null && !autoScrollSubscription.isUnsubscribed()) {
        autoScrollSubscription.unsubscribe();
      }
      // advance the banner every 3 seconds while this page is visible
      autoScrollSubscription = Observable.interval(3L, 3L, TimeUnit.SECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .filter(aLong -> getUserVisibleHint() && isResumed())
          .subscribe(aLong -> {
            // Wraps around; with three pages, index 2 becomes 3, which is out of range, so it goes
            // back to 0.
            bannerIndex++;
            if (bannerIndex >= adapter.getCount()) {
              bannerIndex = 0;
            }
            viewPager.setCurrentItem(bannerIndex, true);
          }, RxUtils.NetErrorProcessor);
    }
    viewPager.setAdapter(adapter);
    // Acts only after onActivityInit has stored activities with a valid url; the route and the
    // tracking run inside hostCallback.safeAction.
    headerView.findViewById(R.id.iv_top).setOnClickListener(v -> {
      if (hostCallback != null && operationalActivities != null) {
        hostCallback.safeAction(() -> {
          tzRouter.routeUri(getActivity(), operationalActivities.game_activity().url());
          AppLike.getTrackManager().track("top_right_banner_click", TrackParams.id(operationalActivities.game_activity().id()));
        });
      }
    });
    // Posts two events on the bus, for tab 2 and mode 1, for other subscribers to handle.
    headerView.findViewById(R.id.iv_hotspot).setOnClickListener(v -> {
      eventBus.post(new CurrentTabEventSource(2));
      eventBus.post(new ModeHolder(1));
    });
    charmHeaderView = headerView;
    return headerView;
  }

  @Override
  protected void bindViews(View view) {
    super.bindViews(view);
    // Load-more is switched off so it can't run alongside the reload; the first visibility slot,
    // used while a load is pending, is shown only if there is nothing on screen.
    mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
      liveListAdapter.setEnableLoadMore(false);
      if (liveListAdapter.getData().isEmpty()) {
        setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
      }
      loadData();
    });
    // The header is 65 dp tall and can be dragged to 1.5 times that height.
    mRefreshLayout.setRefreshHeader(new TzRefreshHeader(getContext()), -1, DensityUtils.dpToPx(65));
    mRefreshLayout.setFooterMaxDragRate(1.5f);
    mRefreshLayout.setHeaderHeight(65f);
    mRefreshLayout.setHeaderMaxDragRate(1.5f);
    liveListAdapter = new LiveListAdapter(R.layout.ui_live_room_list_item);
    liveListAdapter.openLoadAnimation();
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(layoutManager);
    // With headerAndEmpty on, the banner header stays visible even when the empty view is shown.
    liveListAdapter.setHeaderAndEmpty(true);
    liveListAdapter.bindToRecyclerView(mRecyclerView);
    liveListAdapter.setEmptyView(getEmptyView());
    liveListAdapter.setLoadMoreView(new TzLoadMoreView());
    liveListAdapter.disableLoadMoreIfNotFullPage();
    liveListAdapter.setPreLoadNumber(PRELOAD_NUMBER);
    // Pull-refresh is disabled for the duration of a page load; showMoreRooms, showLoadMoreEnd or
    // showLoadMoreFailed turn it back on.
    liveListAdapter.setOnLoadMoreListener(() -> {
      mRefreshLayout.setEnableRefresh(false);
      presenter.loadMoreRooms();
    }, mRecyclerView);
    // Same bounds and uid -1 rule as the followed header, with the same 1500 ms throttle.
    liveListAdapter.setOnItemClickListener(new ThrottledItemClickListener(1500L) {
      @Override
      public void onThrottledItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= 0 && position < liveListAdapter.getData().size()
            && liveListAdapter.getItem(position).uid() != -1L) {
          presenter.enterRoom(String.valueOf(liveListAdapter.getItem(position).id()));
          AppLike.getTrackManager().track("live_room_click", TrackParams.position(position));
        }
      }
    });
    // Started on each bindViews and registered through addSubscription.
    startExposeTimer();
  }

  /**
   * The first click always passes, since lastClickTime starts at zero; later clicks pass only when
   * more than intervalMillis has gone by since the previous click, even one that was dropped.
   * Example with 1500 ms: clicks at t, t+1000 and t+2000 give pass, drop (1000 ms gap) and drop
   * (1000 ms gap), so steady fast tapping keeps being suppressed.
   */
  abstract static class ThrottledItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final long intervalMillis;
    private long lastClickTime;

    public ThrottledItemClickListener(long intervalMillis) {
      this.intervalMillis = intervalMillis;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      final Long previousClickTime = lastClickTime;
      lastClickTime = System.currentTimeMillis();
      if (previousClickTime == 0 || (lastClickTime - previousClickTime) > intervalMillis) {
        onThrottledItemClick(adapter, view, position);
      }
    }

    public abstract void onThrottledItemClick(BaseQuickAdapter adapter, View view, int position);
  }

  /**
   * Reloads only when the last load is more than 30 seconds old; otherwise it does the same steps
   * as forceRefresh.
   */
  private void autoRefresh() {
    if (shouldHandleEndRoom()) {
      Logger.debug("auto refresh, lastRefreshTime = " + lastRefreshTime);
      liveListAdapter.setEnableLoadMore(false);
      mRefreshLayout.setEnableRefresh(false);
      if (liveListAdapter.getData().isEmpty()) {
        setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
      }
      loadData();
    }
  }

  /**
   * Reloads with no age check; both refresh modes are disabled until a result callback re-enables
   * them.
   */
  private void forceRefresh() {
    Logger.debug("force refresh");
    liveListAdapter.setEnableLoadMore(false);
    mRefreshLayout.setEnableRefresh(false);
    if (liveListAdapter.getData().isEmpty()) {
      setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
    }
    loadData();
  }

  /**
   * Passes the login state; the result comes back in showRooms or showRoomListError.
   */
  private void loadData() {
    // load room list
    presenter.loadRooms(AppLike.isLogin());
  }

  @Override
  public void showLoadMoreFailed() {
    // Even a failed page counts as a refresh for the 30-second rule.
    lastRefreshTime = SystemClock.elapsedRealtime();
    mRefreshLayout.setEnableRefresh(true);
    liveListAdapter.loadMoreFail();
  }

  @Override
  public void showLoadMoreEnd() {
    lastRefreshTime = SystemClock.elapsedRealtime();
    mRefreshLayout.setEnableRefresh(true);
    liveListAdapter.loadMoreEnd();
  }

  @Override
  public void showMoreRooms(List<RoomItem> room) {
    lastRefreshTime = SystemClock.elapsedRealtime();
    mRefreshLayout.setEnableRefresh(true);
    // loadMoreComplete resets the footer before the new page is appended below the existing rooms.
    liveListAdapter.loadMoreComplete();
    liveListAdapter.addData(room);
  }

  @Override
  public void showRoomListError() {
    lastRefreshTime = SystemClock.elapsedRealtime();
    // Re-enables both refresh modes, which were disabled when the load started.
    liveListAdapter.setEnableLoadMore(true);
    mRefreshLayout.setEnableRefresh(true);
    mRefreshLayout.finishRefresh(false);
    // && binds tighter than ||, so the list is cleared when its first item has uid -1 or when the
    // network is off; otherwise the old rooms stay on screen.
    if (liveListAdapter.getData().size() > 0
        && liveListAdapter.getItem(0).uid() == -1
        || !netUtils.isNetworkOn()) {
      liveListAdapter.getData().clear();
      liveListAdapter.notifyDataSetChanged();
    }
    // The error slot is shown only when nothing is left to show.
    if (liveListAdapter.getData().isEmpty()) {
      setLayoutVisibility(View.GONE, View.VISIBLE, View.GONE);
    }
  }

  @Override
  public void openFollowedRoom(RoomInfo roomInfo, ArrayList<RoomSummary> details) {
    // Status 1 opens the room, under request code 11; own rooms go to ScreenLiveCreateActivity
    // with the bottom slide-in transition, and other rooms go to the viewer with the summaries
    // attached.
    if (1 == roomInfo.status()) {
      if (AppLike.isMyself(roomInfo.uid())) {
        // my room
        startActivityForResult(ScreenLiveCreateActivity.newIntent(getActivity(), roomInfo, true),
            11);
        getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.base_hold);
      } else {

        Intent intent = LiveViewerActivity.getIntent("default", roomInfo);
        intent.putParcelableArrayListExtra("summary", details);

        startActivityForResult(intent, 11);
      }
    } else {
      // The room is matched by RoomItem equality, using an item built from roomInfo with
      // GameInfo.fake(); a null headerAdapter gives -1, so nothing is removed.
      ToastUtils.showShort(R.string.live_room_close);

      // remove closed room
      int hitIndex = headerAdapter == null ? -1 :
          headerAdapter.getData()
              .indexOf(RoomItem.create(GameInfo.fake(), false, false, null, roomInfo));
      if (hitIndex >= 0) {
        this.headerAdapter.remove(hitIndex);
        // When the last followed room is gone, the whole followed header is removed from the list.
        if (this.headerAdapter.getData().isEmpty()) {
          liveListAdapter.removeHeaderView(followedHeaderView);
        }
      }
    }
  }

  @Override
  protected void onRoomEnded(RoomInfo room) {
    // Ended rooms are dropped from the main list, not from the followed header.
    removeRoom(room);
  }

  public void showRemindDialog() {
    // Waits until some load has finished, so the dialog is not built before the first response.
    if (lastRefreshTime != 0) {
      LiveRemindDialog liveRemindDialog = LiveRemindDialog.newInstance(remindList, roomList);
      liveRemindDialog.setRemindListener(new LiveRemindDialog.RemindListener() {
        @Override
        public void onFollowedRoomClick(long tagId) {
          presenter.enterFollowedRoom(String.valueOf(tagId));
        }

        @Override
        public void onRoomClick(long roomId) {
          presenter.enterRoom(String.valueOf(roomId));
        }
      });
      liveRemindDialog.show(getChildFragmentManager(), "LiveRemindDialog");
    }
  }

  @Override
  public void openRoom(RoomInfo roomInfo, ArrayList<RoomSummary> details) {
    // Same flow as openFollowedRoom, except that one's own room opens in ScreenLiveActivity and a
    // closed room is removed from the main list.
    if (1 == roomInfo.status()) {
      if (AppLike.isMyself(roomInfo.uid())) {
        // my room
        startActivityForResult(ScreenLiveActivity.newIntent(getActivity(), roomInfo), 11);
        getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.base_hold);
      } else {

        Intent intent = LiveViewerActivity.getIntent("default", roomInfo);
        intent.putParcelableArrayListExtra("summary", details);

        startActivityForResult(intent, 11);
      }
    } else {
      ToastUtils.showShort(R.string.live_room_close);
      removeRoom(roomInfo);
    }
  }

  @Override
  public void showRooms(List<RoomItem> room, boolean isEnd, List<RoomItem> followedRooms) {
    // Both copies are taken before room is changed by removeAll below, so they keep all the rooms.
    remindList = new ArrayList<>(followedRooms);
    roomList = new ArrayList<>(room);
    lastRefreshTime = SystemClock.elapsedRealtime();
    mRefreshLayout.setEnableRefresh(true);
    mRefreshLayout.finishRefresh(true);
    if (charmHeaderView != null) {
      // Drops the header from the previous load before a new one is chosen.
      liveListAdapter.removeHeaderView(charmHeaderView);
    }
    ArrayList<RoomItem> topThreeRooms = null;
    if (HomeFragment.getOperationalActivities() != null
        && HomeFragment.getOperationalActivities().room_activity() != null
        && HomeFragment.getOperationalActivities().room_activity().size() > 0) {
      // Needs four or more rooms so that at least one is normally left for the list. Example: with
      // 5 rooms, the first 3 go to the header and 2 stay in the list; with 3 rooms, only the
      // banner is shown.
      if (room.size() >= 4) {
        topThreeRooms = new ArrayList<>(room.subList(0, 3));
        room.removeAll(topThreeRooms);
        liveListAdapter.addHeaderView(buildTopThreeHeader(topThreeRooms));
      } else {
        liveListAdapter.addHeaderView(buildCharmHeader());
      }
    }
    liveListAdapter.replaceData(room);
    liveListAdapter.setEnableLoadMore(true);
    // isEnd marks this first page as the last, so no load-more follows.
    if (isEnd) {
      liveListAdapter.loadMoreEnd();
    }
    // An empty list shows the empty slot only when no top-three header was added; with one, all
    // slots are hidden so the header stays in view.
    if (liveListAdapter.getData().isEmpty()) {
      if (topThreeRooms == null) {
        setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE);
      } else {
        setLayoutVisibility(View.GONE, View.GONE, View.GONE);
      }
    }
    // A fresh list always starts at the top.
    mRecyclerView.scrollToPosition(0);
  }

  @Override
  protected void onRetryClick() {
    // Same as a forced refresh, but the loading slot is shown whatever the list holds.
    liveListAdapter.setEnableLoadMore(false);
    setLayoutVisibility(View.VISIBLE, View.GONE, View.GONE);
    loadData();
  }

  private void removeRoom(RoomInfo roomInfo) {
    // Same equality probe as in openFollowedRoom, here against the main list.
    int hitIndex = liveListAdapter.getData().indexOf(RoomItem.create(GameInfo.fake(), false, false, null, roomInfo));
    if (hitIndex >= 0) {
      liveListAdapter.remove(hitIndex);
      // Removing the last room switches to the empty slot.
      if (liveListAdapter.getData().isEmpty()) {
        setLayoutVisibility(View.GONE, View.GONE, View.VISIBLE);
      }
    }
  }

  private void resumeAdapter() {
    // The null check covers calls made before bindViews has built the adapter.
    if (liveListAdapter != null) {
      liveListAdapter.startAnimations();
    }
  }

  private void pauseAdapter() {
    if (liveListAdapter != null) {
      liveListAdapter.stopAnimations();
    }
  }

  private void startExposeTimer() {
    // First tick after one minute, then every five minutes; it drains the adapter's exposure
    // records and sends an event only when there are some.
    Subscription subscription = Observable.interval(1L, 5L, TimeUnit.MINUTES)
        .subscribe(aLong -> {
          Map<Long, LiveExposeInfo> infoMap = liveListAdapter.drainExposeInfos();
          if (infoMap != null && infoMap.size() > 0) {
            AppLike.getTrackManager().track("live_entry_expose", TrackParams.exposeMap(infoMap, gson));
          }
        }, RxUtils.NetErrorProcessor);
    addSubscription(subscription);
  }

  /**
   * Sticky, so an event posted before this fragment registered is still delivered. An event whose
   * icon or url is missing or empty is ignored and leaves the earlier value in place.
   */
  @Subscribe(sticky = true)
  public void onActivityInit(OperationalActivities activities) {
    if (activities != null && activities.game_activity() != null
        && activities.game_activity().icon() != null
        && !TextUtils.isEmpty(activities.game_activity().icon())
        && activities.game_activity().url() != null
        && !TextUtils.isEmpty(activities.game_activity().url())) {
      Logger.info(activities.toString());
      operationalActivities = activities;
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    // Stops list animations while the fragment is not in the foreground.
    pauseAdapter();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The refresh check and the animations resume only if this page is the visible one.
    if (getUserVisibleHint()) {
      autoRefresh();
      if (liveListAdapter != null) {
        resumeAdapter();
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isUserVisibleHint) {
    super.setUserVisibleHint(isUserVisibleHint);
    Logger.debug("livelist:" + isUserVisibleHint);
    // This hint can arrive before the view and presenter exist, so autoRefresh runs only once both
    // are ready and the page becomes visible.
    if (presenter != null && viewInitialized && isUserVisibleHint) {
      autoRefresh();
    }

    // The animations follow visibility; both helpers do nothing while the adapter is null.
    if (isUserVisibleHint) {
      resumeAdapter();
    } else {
      pauseAdapter();
    }
  }
}
