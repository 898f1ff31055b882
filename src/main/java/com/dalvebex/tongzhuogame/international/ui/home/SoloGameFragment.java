/*
 * Shows a three-column grid of games with pull-to-refresh, using a presenter taken from the home
 * activity component. bindViews wires up the refresh layout, adapter and empty view, starts
 * exposure tracking and asks the presenter for the list. The presenter answers through
 * showGameList or showGameListEmpty, which update the gameList shown by the adapter. A game click
 * opens the detail screen at most once per resume.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.statistics.TrackParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.SpacingItemDecoration;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.statistic.GameExposeInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.utils.EventBusHelper;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailActivity;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.BaseGameAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameListPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameListView;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class SoloGameFragment extends BaseFragment<GameListView, GameListPresenter> implements GameListView, BaseGameAdapter.OnGameClickListener {

    @Inject
    EventBus mBus;
    @Inject
    Gson mGson;
    @Inject
    Resources mResources;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private BaseGameAdapter gameAdapter;
    /**
     * The adapter is built on this same list object, so the list is cleared and refilled in place
     * rather than replaced.
     */
    private List<GameData> gameList = new ArrayList<>();
    EmptyView emptyView;
    /**
     * Set after the first navigation and reset in onResume, so repeated taps before leaving open
     * only one detail screen.
     */
    private boolean hasNavigated;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_solo_game;
    }

    private EmptyView createEmptyView() {
        emptyView = new EmptyView(getContext());
        // Retrying from the error view calls setGameLoadingState(true), while a pull-to-refresh
        // passes false.
        emptyView.setErrorRetryCallback(() -> presenter.setGameLoadingState(true));
        return emptyView;
    }

    @Override
    public void showGameList(List<GameData> gameListsData) {
        // An empty result keeps the old items, but the adapter is still notified and the refresh
        // ends as successful.
        if (gameListsData.size() > 0) {
            gameList.clear();
            gameList.addAll(gameListsData);
        }
        gameAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void showGameListEmpty() {
        mRefreshLayout.finishRefresh(false);
        // When nothing is shown, the error view appears, and if the first item is invalid the
        // whole list is dropped first. Otherwise the existing valid items stay on screen and only
        // the refresh is marked as failed.
        if (gameList.size() == 0) {
            emptyView.showError();
        } else if (!gameList.get(0).isValid()) {
            gameList.clear();
            gameAdapter.notifyDataSetChanged();
            emptyView.showError();
        }
    }

    @Override
    public void onGameListItemClick(BaseQuickAdapter adapter, View view, int position) {
        gameAdapter.onItemClick(adapter, view, position);
    }

    @Override
    public void onResume() {
        super.onResume();
        hasNavigated = false;
    }

    @Override
    public void onGameClick(GameData gameData, int position) {
        // The parent fragment must exist, be attached, resumed and visible, and this fragment's
        // user-visible hint must be set.
        if (!hasNavigated && !isDetached() && getContext() != null && getUserVisibleHint() && !getParentFragment().isDetached()
                && getParentFragment().isResumed() && getParentFragment().isVisible()) {
            EventBusHelper.postThenCall(mBus, () -> {
                com.dalvebex.tongzhuogame.international.app.AppLike.getTrackManager().track("game_ready_page_view", TrackParams.of(gameData.id(), 1));
                startActivity(GameDetailActivity.newIntent(getContext(), gameData, true));
            });
            // Set right away, outside the action, so a second tap is ignored until onResume resets
            // the flag.
            hasNavigated = true;
        }
    }

    @Override
    protected void initInjection() {
        HomeActivityComponent activityComponent = componentOf(HomeActivityComponent.class);
        activityComponent.inject(this);
        // inject fills the @Inject fields first, and the presenter then comes from infoPresenter
        // on the same component.
        presenter = activityComponent.infoPresenter();
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }


    @Override
    protected void releaseHolders() {
        super.releaseHolders();
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        mRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            // A pull shows the loading state in the empty view and reloads with
            // setGameLoadingState(false).
            emptyView.showLoading();
            presenter.setGameLoadingState(false);
        });
        // The header is 65 dp tall, matching setHeaderHeight(65) below, and drag rates of 1.5 let
        // both ends stretch past their height.
        mRefreshLayout.setRefreshHeader(new TzRefreshHeader(getContext()), -1, DensityUtils.dpToPx(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65.0f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);
        gameAdapter = new BaseGameAdapter(R.layout.game_item, gameList, this);
        gameAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap goes first to the presenter and then, through onGameListItemClick, to the
            // adapter's own onItemClick.
            presenter.onGameClick(gameAdapter.getItem(position), adapter, view, position);
            onGameListItemClick(adapter, view, position);
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(3.5f), DensityUtils.dpToPx(4.5f)));
        mRecyclerView.setHasFixedSize(true);
        gameAdapter.openLoadAnimation();
        // The first 12 items skip the load animation, which with three columns is four rows.
        gameAdapter.setNotDoAnimationCount(12);
        gameAdapter.bindToRecyclerView(mRecyclerView);
        // createEmptyView also stores emptyView in the field that the refresh and empty-list
        // callbacks use.
        gameAdapter.setEmptyView(createEmptyView());
        trackGameExposure();
        presenter.loadGameList();
    }

    // Reports the collected game exposures every five minutes
    private void trackGameExposure() {
        // The first tick comes after one minute and then one every five minutes, on RxJava's
        // computation scheduler by default.
        addSubscription(Observable.interval(1, 5, TimeUnit.MINUTES)
                .subscribe(ignore -> {
                    Map<String, GameExposeInfo> exposeInfos = gameAdapter.drainExposeInfos();
                    // A null or empty map is skipped, so no event is tracked for an interval with
                    // no exposures.
                    if (exposeInfos != null && exposeInfos.size() > 0) {
                        AppLike.getTrackManager().track("game_entry_expose", TrackParams.exposureParams(exposeInfos, mGson));
                    }
                }, RxUtils.NetErrorProcessor));
    }
}
