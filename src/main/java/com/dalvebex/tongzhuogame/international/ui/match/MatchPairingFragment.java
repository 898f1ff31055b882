/*
 * Shows a paged, pull-to-refresh list of match users and opens a profile when one is tapped. Views
 * and the adapter are set up in bindViews. The first load runs from onLazyLoad through
 * refreshPairingList into the presenter's refresh, and scrolling near the end calls loadMore. The
 * presenter answers through showMatchUsers or showLoadError. Both re-enable pull-to-refresh and
 * pick which of the loading, error and empty layouts inside emptyView is visible. Pull-to-refresh
 * is switched off while a page request is pending.
 */
package com.dalvebex.tongzhuogame.international.ui.match;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.match.MatchUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.match.adapter.MatchPairingAdapter;
import com.dalvebex.tongzhuogame.international.ui.match.di.MatchComponent;
import com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchPresenter;
import com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchView;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.TzLoadMoreView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MatchPairingFragment extends BaseFragment<MatchView, MatchPresenter> implements MatchView {

    /**
     * Tag under which the host activity adds this fragment.
     */
    public static final String FRAGMENT_TAG = "MatchPairingFragment";

    @Inject
    NetUtils mNetUtils;
    @Inject
    EventBus mBus;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Inflated once in bindViews and given to the adapter as its empty view; showState toggles its
     * three child layouts.
     */
    private View emptyView;

    /**
     * Created in bindViews, so refreshPairingList and both presenter callbacks must not run before
     * bindViews.
     */
    private MatchPairingAdapter pairingAdapter;

    public static MatchPairingFragment newInstance() {
        return new MatchPairingFragment();
    }

    /**
     * Disables both pull-to-refresh and load-more before asking for page 1. Either presenter
     * callback turns refresh back on, and showMatchUsers decides whether load-more comes back.
     */
    private void refreshPairingList() {
        mRefreshLayout.setEnableRefresh(false);
        pairingAdapter.setEnableLoadMore(false);
        presenter.refresh();
    }

    private void initStatusBar() {
        StatusBarUtils.init(getActivity());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_match_pairing;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        // The component comes from the host activity through HasComponent; the presenter is taken
        // from the component rather than set as an injected field.
        MatchComponent matchComponent = componentOf(MatchComponent.class);
        matchComponent.inject(this);
        presenter = matchComponent.getMatchHelper();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first data load happens here rather than in bindViews.
        refreshPairingList();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        initStatusBar();

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_live_empty_view, null);
        mRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            pairingAdapter.setEnableLoadMore(false);
            // Shows the loading layout only when the list has no items yet; when items are present
            // the rows stay on screen during the refresh.
            if (pairingAdapter.getData().isEmpty()) {
                showState(View.VISIBLE, View.GONE, View.GONE);
            }
            refreshPairingList();
        });
        mRefreshLayout.setRefreshHeader((com.scwang.smartrefresh.layout.api.RefreshHeader) new TzRefreshHeader(getContext()), -1,
                DensityUtils.dp2px(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        // Both header sizes use 65: here in dp, and above converted to pixels with dp2px.
        mRefreshLayout.setHeaderHeight(65.0f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);

        pairingAdapter = new MatchPairingAdapter(R.layout.item_match_pairing);
        pairingAdapter.openLoadAnimation();
        LinearLayoutManager llmManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(llmManager);
        // Lets a header stay visible together with the empty view.
        pairingAdapter.setHeaderAndEmpty(true);
        // bindToRecyclerView also sets this adapter on mRecyclerView, so no separate setAdapter
        // call is needed.
        pairingAdapter.bindToRecyclerView(mRecyclerView);
        pairingAdapter.setEmptyView(emptyView);
        pairingAdapter.setLoadMoreView(new TzLoadMoreView());
        // Turns load-more off when the first page does not fill the screen, so a short list does
        // not trigger a second request.
        pairingAdapter.disableLoadMoreIfNotFullPage();
        // Load-more fires when 4 items remain below the visible end, before the user reaches the
        // bottom.
        pairingAdapter.setPreLoadNumber(4);
        pairingAdapter.setOnLoadMoreListener(() -> {
            // Pull-to-refresh stays off while a later page loads; showMatchUsers or showLoadError
            // turns it back on.
            mRefreshLayout.setEnableRefresh(false);
            presenter.loadMore();
        }, mRecyclerView);

        pairingAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Opens the tapped user's profile, passing the source label match_pairing_list.
            startActivity(ProfileActivity.newInstance(
                    pairingAdapter.getItem(position).uid(), "match_pairing_list", null));
        });
    }

    // Sets the visibility of the loading, error and empty layouts of the empty view.
    protected void showState(int loading, int error, int empty) {
        // Each argument is a View visibility constant; for example, showLoadError passes GONE,
        // VISIBLE, GONE so that only the error layout shows.
        emptyView.findViewById(R.id.mLoadLayout).setVisibility(loading);
        emptyView.findViewById(R.id.mErrorLayout).setVisibility(error);
        emptyView.findViewById(R.id.mCompleteEmpty).setVisibility(empty);
    }

    @Override
    public void showLoadError(boolean isFirstPage) {
        // Refresh is re-enabled on every failure so the user can pull again, and
        // finishRefresh(false) ends the header as failed.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh(false);
        // Only a failed later page is reported to the adapter's load-more footer; a first-page
        // failure leaves the footer alone.
        if (!isFirstPage) {
            pairingAdapter.loadMoreFail();
        }

        // Rows are dropped when the first item's uid is -1 or the network is off, so that the
        // error layout can show instead of the old rows.
        if ((pairingAdapter.getData().size() > 0 && pairingAdapter.getItem(0).uid() == -1)
                || !mNetUtils.isNetworkOn()) {
            pairingAdapter.getData().clear();
            pairingAdapter.notifyDataSetChanged();
        }
        // With no items left, only the error layout shows. For example, an offline first load
        // clears the list above and lands here.
        if (pairingAdapter.getData().isEmpty()) {
            showState(View.GONE, View.VISIBLE, View.GONE);
        }
    }

    @OnClick(R.id.mIvBack)
    public void onBackClick() {
        getActivity().finish();
    }

    @Override
    public void showMatchUsers(List<MatchUser> users, boolean isRefresh, boolean isNoMoreData) {
        // A refresh replaces the list and re-enables load-more, then checks again whether the new
        // page fills the screen; on this branch the isNoMoreData flag is not read.
        if (isRefresh) {
            pairingAdapter.replaceData(users);
            pairingAdapter.setEnableLoadMore(true);
            pairingAdapter.disableLoadMoreIfNotFullPage();
        } else {
            pairingAdapter.addData(users);
            // A short later page ends paging with the no-more footer; otherwise the footer resets
            // for the next page.
            if (isNoMoreData) {
                pairingAdapter.loadMoreEnd();
                pairingAdapter.setEnableLoadMore(false);
            } else {
                pairingAdapter.loadMoreComplete();
                pairingAdapter.setEnableLoadMore(true);
            }
        }
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh(true);

        // An empty result shows the empty layout; with items present, emptyView is reset to its
        // loading state for the next time it appears.
        if (pairingAdapter.getData().isEmpty()) {
            showState(View.GONE, View.GONE, View.VISIBLE);
        } else {
            showState(View.VISIBLE, View.GONE, View.GONE);
        }
    }
}
