/*
 * Shows the game list as a two-column grid with pull-to-refresh, an empty/error view and a header
 * holding an auto-scrolling banner, a quick-match image and two shortcut images. The presenter
 * loads games and calls back showGames or showGamesEmpty. showGames refills the list the adapter
 * shares and rebuilds the header each time. Item clicks split two ways: ad items are handled here,
 * and regular games go to the presenter, which can lead to onGameClick opening the detail screen.
 * Banner and item clicks run through the host activity's SafeExecutor, and a timer reports the
 * adapter's exposure data every five minutes.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.SpacingItemDecoration;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.common.RoomActivity;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.statistic.GameExposeInfo;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.utils.EventBusHelper;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFullScreenActivity;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailActivity;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.BaseGameAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameClickPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameClickView;
import com.dalvebex.tongzhuogame.international.ui.home.models.CurrentTabEventSource;
import com.dalvebex.tongzhuogame.international.ui.home.models.ModeHolder;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameActivity;
import com.dalvebex.tongzhuogame.international.utils.ActionRateLimiter;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.TeenagerModeHelper;
import com.dalvebex.tongzhuogame.international.utils.widget.CustomDialog;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;

import app.statistics.TrackParams;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class BattleGameFragment extends BaseFragment<GameClickView, GameClickPresenter> implements GameClickView, BaseGameAdapter.OnGameClickListener {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private BaseGameAdapter gameAdapter;

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;
    @Inject
    DeepLinkRouter urlRouter;
    @Inject
    StatisticRepo statisticRepo;
    @Inject
    Gson gson;

    /**
     * Set in onAttach only when the host activity implements SafeExecutor, and cleared in
     * releaseHolders. Banner clicks and item clicks both call safeAction on it.
     */
    private SafeExecutor activityGuard;
    /**
     * Current banner page. The auto-scroll timer advances it and onPageSelected overwrites it, so
     * after a manual swipe the auto-scroll continues from the swiped page.
     */
    private int bannerIndex;
    private Subscription bannerSubscription;
    /**
     * The adapter is built in bindViews on this same list instance. showGames and showGamesEmpty
     * therefore change the grid by mutating the list in place and then notifying the adapter.
     */
    private List<GameData> gameList = new ArrayList<>();
    /**
     * Created by createEmptyView during bindViews and installed as the adapter's empty view. The
     * refresh listener also uses it to show the loading state.
     */
    EmptyView emptyView;

    /**
     * Set when onGameClick opens the detail screen and reset in onResume, so at most one detail
     * screen is opened per resume.
     */
    private boolean readyPageViewed;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // Injects the fields above and takes the presenter from the same component. onLazyLoad and
        // every click handler use the presenter, so it must be set here before they run.
        HomeActivityComponent component = componentOf(HomeActivityComponent.class);
        component.inject(this);
        presenter = component.matchPresenter();
    }

    @Override
    protected void onLazyLoad() {
        // Starts the first load; the result comes back through showGames or showGamesEmpty.
        presenter.loadGames();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_battle_game;
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        activityGuard = null;
    }

    /**
     * Runs for every TabSelectedEvent that BottomBarHolder posts, whatever the tab index, and
     * scrolls the grid back to the first item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TabReselectSingleClickEvent(BottomBarHolder.TabSelectedEvent event) {
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void startMatchIfAllowed(Boolean hasMatchLeft) {
        // Matching opens only when the presenter reports matches left and ActionRateLimiter also
        // allows it. Either refusal shows the same limit dialog.
        if (hasMatchLeft && ActionRateLimiter.isMatchAllowed()) {
            Intent intent = MatchGameActivity.newIntent(getContext(), null);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        } else {
            // Only the left button gets a listener here; it posts CurrentTabEventSource(3) on the
            // event bus.
            new CustomDialog.Builder(getContext())
                    .setContentRes(R.string.home_match_count_limit)
                    .setPositiveTextRes(R.string.home_match_goto_chat)
                    .setNegativeTextRes(R.string.text_i_know)
                    .setLeftClickListener(v -> eventBus.post(new CurrentTabEventSource(3)))
                    .show(getChildFragmentManager());
        }
    }

    @Override
    public void showGames(List<GameData> games) {
        // An empty result keeps the previous games on screen rather than clearing them. The
        // adapter is still notified, the header rebuilt and the refresh marked successful.
        if (games.size() > 0) {
            gameList.clear();
            gameList.addAll(games);
        }
        gameAdapter.notifyDataSetChanged();
        addGameBannerHeader();
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void showGamesEmpty() {
        // Marks the refresh as failed. The error view appears when there are no games, or when the
        // first held game is not valid, in which case the list is cleared first. Otherwise the
        // earlier games stay visible.
        mRefreshLayout.finishRefresh(false);
        if (this.gameList.size() == 0) {
            emptyView.showError();
        } else {
            if (!this.gameList.get(0).isValid()) {
                this.gameList.clear();
                gameAdapter.notifyDataSetChanged();
                emptyView.showError();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any other host leaves activityGuard unset.
        if (activity instanceof SafeExecutor) {
            activityGuard = (SafeExecutor) activity;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets onGameClick open the detail screen again once this fragment is resumed.
        readyPageViewed = false;
    }

    private EmptyView createEmptyView() {
        emptyView = new EmptyView(getContext());
        // Retry passes true to reloadGames, while pull-to-refresh passes false.
        emptyView.setErrorRetryCallback(() -> {
            presenter.reloadGames(true);
        });
        return emptyView;
    }

    private void addGameBannerHeader() {
        // With no operational activities or no banner list, no header is added and any header from
        // an earlier call stays. Otherwise all headers are replaced, so repeated showGames calls
        // leave exactly one banner header. BannerPagerAdapter reads the same list again and
        // depends on this check having passed.
        if (HomeFragment.getOperationalActivities() == null
                || HomeFragment.getOperationalActivities().game_activity_banner() == null) {
            return;
        }
        gameAdapter.removeAllHeaderView();
        gameAdapter.addHeaderView(createBannerHeaderView());
    }

    private View createBannerHeaderView() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_header_charm_view_pager_game, null);
        ViewPager bannerPager = headerView.findViewById(R.id.mViewPager);
        RelativeLayout.LayoutParams bannerLp = (RelativeLayout.LayoutParams) bannerPager.getLayoutParams();
        bannerLp.setMargins(0, 0, 0, 0);
        bannerPager.setPadding(0, 0, 0, 0);
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter();
        // Each rebuilt header starts from the first banner.
        bannerIndex = 0;
        // With zero or one banner, no indicator is set up and no auto-scroll timer starts.
        if (pagerAdapter.getCount() > 1) {
            IndicatorLayout indicatorLayout = headerView.findViewById(R.id.dialog_gift_indicator_container);
            indicatorLayout.setDotRes(R.drawable.bg_live_gift_indicator_selector);
            indicatorLayout.updateIndicator(pagerAdapter.getCount(), 0);
            bannerPager.clearOnPageChangeListeners();
            bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    bannerIndex = position;
                    indicatorLayout.updateIndicator(pagerAdapter.getCount(), position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Cancels the timer left by a previous header before starting a new one, so rebuilding
            // the header does not leave several timers paging.
            if (bannerSubscription != null && !bannerSubscription.isUnsubscribed()) {
                bannerSubscription.unsubscribe();
            }
            // Auto-scroll the banner every 5 seconds while the fragment is visible
            bannerSubscription = Observable.interval(5L, 5L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(ignore -> getUserVisibleHint() && isResumed())
                    .subscribe(ignore -> {
                        // Wraps around. With 3 banners, index 2 advances to 3, which equals the
                        // count, so it resets to 0 and the pager scrolls back to the first page.
                        bannerIndex++;
                        if (bannerIndex >= pagerAdapter.getCount()) {
                            bannerIndex = 0;
                        }
                        bannerPager.setCurrentItem(bannerIndex, true);
                    }, RxUtils.NetErrorProcessor);
            addSubscription(bannerSubscription);
        }

        // The indicator was already drawn for page 0 above, matching the page the pager starts on.
        bannerPager.setAdapter(pagerAdapter);
        SimpleDraweeView viewQwikMatch = headerView.findViewById(R.id.mViewQwikMatch);
        viewQwikMatch.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);

        // Builds a res: URI from the drawable id so Fresco loads the local image. Auto-play
        // animates it if the drawable is animated.
        Uri imageUri = new Uri.Builder().scheme("res")
                .path(String.valueOf(R.drawable.ic_match_people))
                .build();
        viewQwikMatch.setController(Fresco.newDraweeControllerBuilder()
                .setUri(imageUri)
                .setAutoPlayAnimations(true)
                .build());

        // The quick match image asks the presenter for the matches left today: it opens matching,
        // or the daily-limit dialog (startMatchIfAllowed).
        viewQwikMatch.setOnClickListener(v -> {
            presenter.checkMatchCountLeft();
        });

        ImageView momentTabView = headerView.findViewById(R.id.mGameTabMoments);
        ImageView hotspotTabView = headerView.findViewById(R.id.mGameTabHotspot);

        // Both shortcut images post CurrentTabEventSource(2) and then a ModeHolder. They differ
        // only in the ModeHolder value, 0 or 1.
        momentTabView.setOnClickListener(v -> {
            eventBus.post(new CurrentTabEventSource(2));
            eventBus.post(new ModeHolder(0));
        });
        hotspotTabView.setOnClickListener(v -> {
            eventBus.post(new CurrentTabEventSource(2));
            eventBus.post(new ModeHolder(1));
        });
        return headerView;
    }

    /**
     * Pages the filtered banner list. Views removed in destroyItem are kept and handed out again
     * by the next instantiateItem, so each page does not need a new view.
     */
    class BannerPagerAdapter extends PagerAdapter {

        List<RoomActivity> banners = new ArrayList<>();
        private LinkedList<View> recycledViews = new LinkedList<>();

        public BannerPagerAdapter() {
            List<RoomActivity> activities = HomeFragment.getOperationalActivities().game_activity_banner();
            for (RoomActivity roomActivity : activities) {
                // Banners whose type is "gift_rank" are left out, so getCount can be smaller than
                // the source list.
                if (!"gift_rank".equals(roomActivity.type())) {
                    banners.add(roomActivity);
                }
            }
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Keeps the index inside the banner list; for positions below getCount it is
            // unchanged.
            position = position % banners.size();
            final RoomActivity activity = banners.get(position);

            SimpleDraweeView view;
            // New views get a 100dp height, 5dp bottom padding and 4dp rounded corners. Recycled
            // views already carry these settings.
            if (recycledViews.size() == 0) {
                view = new SimpleDraweeView(getContext());
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(100));
                view.setLayoutParams(lp);
                view.setPadding(0, 0, 0, DensityUtils.dp2px(5));
                RoundingParams roundingParams = RoundingParams.fromCornersRadius(DensityUtils.dp2px(4));
                view.getHierarchy().setRoundingParams(roundingParams);
            } else {
                view = (SimpleDraweeView) recycledViews.removeFirst();
            }

            // The image and click listener are set on every bind because a recycled view may have
            // shown another banner. A click routes that banner's URL and tracks its id.
            view.setImageURI(activity.icon_big());
            view.setOnClickListener(v -> {
                activityGuard.safeAction(() -> {
                    urlRouter.routeUri(getActivity(), activity.url());
                    AppLike.getTrackManager().track("live_room_list_page_mid_banner_click", TrackParams.ofId(activity.id()));
                });
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            container.removeView(view);
            // Queued for reuse by instantiateItem.
            recycledViews.add(view);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are the views themselves, so identity is the match test.
            return view == object;
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Pull-to-refresh shows the empty view's loading state and requests a reload. The refresh
        // is ended later in showGames or showGamesEmpty.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            emptyView.showLoading();
            presenter.reloadGames(false);
        });
        mRefreshLayout.setRefreshHeader(new TzRefreshHeader(getContext()), -1, DensityUtils.dp2px(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65.0F);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);

        // The adapter gets the shared gameList and this fragment as its game click listener.
        gameAdapter = new BaseGameAdapter(R.layout.game_item, gameList, this);
        gameAdapter.setOnItemClickListener((adapter, view1, pos) -> activityGuard.safeAction(() -> {
            GameData game = gameAdapter.getItem(pos);
            // Promotion-page and tab-ad items are opened here and never reach the presenter's
            // click handling.
            if (game.isPromotionPageGame() || game.isTabAd()) {

                // In teenager mode (both checks read the one saved value), ad items are blocked
                // with a toast and a tracked intercept, and nothing opens.
                if (LiveHomeState.isTeenagerMode() && TeenagerModeHelper.isTeenagerMode()) {
                    ToastUtils.showShort(R.string.teenager_fobbiden_game);
                    AppLike.getTrackManager().track("teenager_mode_intercept", TrackParams.ofType("game"));

                } else {

                    // Checks for null before unboxing send_params. True routes double_url through
                    // the deep link router; false or null opens it in the full-screen activity.
                    if (game.send_params() != null && game.send_params()) {
                        urlRouter.routeUri(getActivity(), game.double_url());
                    } else {
                        getContext().startActivity(DynamicActFullScreenActivity.newIntent(getContext(), game.double_url()));
                    }

                    // The click is tracked with the item's grid position as its index.
                    AppLike.getTrackManager().track("game_page_ad_click", TrackParams.ofIdAndIndex(game.id(), pos));

                    // Sends the item's clc only when it is non-empty.
                    if (!TextUtils.isEmpty(game.clc())) {
                        presenter.reportThirdPartyStatistic(game.clc());
                    }
                }
            } else {
                // All other games go to the presenter together with the adapter, view and
                // position.
                presenter.onGameItemClick(gameAdapter.getItem(pos), adapter, view1, pos);
            }
        }));

        // Two columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(3.5F), DensityUtils.dp2px(4.5F)));
        gameAdapter.openLoadAnimation();
        gameAdapter.setNotDoAnimationCount(12);

        gameAdapter.bindToRecyclerView(mRecyclerView);
        gameAdapter.setEmptyView(createEmptyView());
        // The exposure timer starts every time views are bound.
        startExposureTracking();
    }

    // Periodically reports the games exposed since the last report
    private void startExposureTracking() {
        // The first report comes after one minute and then every five minutes, on the main thread.
        addSubscription(Observable.interval(1L, 5L, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignore -> {
                    Map<String, GameExposeInfo> exposeMap = gameAdapter.drainExposeInfos();
                    if (exposeMap != null && exposeMap.size() > 0) {
                        // All drained entries go into a single tracking event, serialized with the
                        // injected Gson.
                        AppLike.getTrackManager().track("game_entry_expose", TrackParams.ofExposeInfos(exposeMap, gson));
                        for (Map.Entry<String, GameExposeInfo> stringGameExposeInfoEntry : exposeMap.entrySet()) {
                            // Each reported game's non-empty exp goes to reportThirdPartyStatistic, the same
                            // path used for a clicked ad's clc.
                            if (!TextUtils.isEmpty(stringGameExposeInfoEntry.getValue().exp())) {
                                presenter.reportThirdPartyStatistic(stringGameExposeInfoEntry.getValue().exp());
                            }
                        }
                    }
                }, RxUtils.NetErrorProcessor)
        );
    }

    @Override
    public void onGameItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Forwards the call to the adapter's own onItemClick.
        gameAdapter.onItemClick(adapter, view, position);
    }

    @Override
    public void onGameClick(GameData gameData, int pos) {
        // Opens the detail screen only if none has opened since the last resume, the fragment is
        // attached and visible to the user, and its parent fragment is attached, resumed and
        // visible. The tracking and the activity start run through postThenCall. readyPageViewed
        // is set as soon as that call returns, so further taps are ignored until the next resume.
        if (!readyPageViewed) {
            if (!isDetached() && getContext() != null) {
                if (getUserVisibleHint() && !getParentFragment().isDetached()
                        && getParentFragment().isResumed() && getParentFragment().isVisible()) {
                    EventBusHelper.postThenCall(eventBus, () -> {
                        AppLike.getTrackManager().track("game_ready_page_view", TrackParams.ofIdAndIndex(gameData.id(), 1));
                        startActivity(GameDetailActivity.newIntent(getContext(), gameData));
                    });
                    readyPageViewed = true;
                }
            }
        }
    }
}
