/*
 * Shows one discussion's reward members in a list with pull-to-refresh and load-more, and routes
 * presenter results into the adapter, title bar and empty view. onAttach requires the host
 * activity to be a DiscussionGroupController, which handles back navigation. onCreate reads
 * discussionId from the arguments, and initInjection takes the presenter from the
 * DiscussionGroupComponent. bindViews wires the widgets and starts the first load. Refresh and
 * load-more are kept apart: each one disables the other while it runs, and the show callbacks turn
 * both back on.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.statistics.TrackParams;

import butterknife.BindView;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.discussion_group.DiscussionRewardMemberInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.adapter.DiscussionRewardMemberAdapter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.di.DiscussionGroupComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.RewardMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.RewardMemberView;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Paged list of reward members for one discussion. The first load, pull-to-refresh and error retry
 * all call presenter.loadRewardMembers. Reaching the end of the list calls presenter.loadMoreRewardMembers.
 */
public class DiscussionRewardMemberFragment extends BaseFragment<RewardMemberView, RewardMemberPresenter>
        implements RewardMemberView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;

    @Inject
    Resources resources;

    @Inject
    EventBus eventBus;

    /**
     * Set in onAttach, so the back button listener relies on the fragment having been attached.
     */
    DiscussionGroupController controller;
    private DiscussionRewardMemberAdapter adapter;
    /**
     * Stays 0 when the fragment has no arguments, because onCreate only reads it when they exist.
     */
    long discussionId;
    /**
     * Created in createEmptyView during bindViews; showEmpty and showRewardMembers dereference it,
     * so they must not run before bindViews.
     */
    private EmptyView emptyView;

    private EmptyView createEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setErrorText(R.string.load_more_load_failed);
        emptyView.setErrorRetryCallback(() -> presenter.loadRewardMembers(discussionId));
        return emptyView;
    }

    public static DiscussionRewardMemberFragment newInstance(long discussionId) {
        DiscussionRewardMemberFragment fragment = new DiscussionRewardMemberFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read back in onCreate.
        bundle.putLong("discussionId", discussionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_discussion_group_member;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // inject fills the @Inject fields resources and eventBus before the presenter is taken
        // from the same component.
        DiscussionGroupComponent component = componentOf(DiscussionGroupComponent.class);
        component.inject(this);
        presenter = component.rewardMemberPresenter();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mTitleBar.setLeftButtonClickListener(v -> controller.popBackStack());

        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            adapter.setEnableLoadMore(false); // remove loadMore when refreshing
            presenter.loadRewardMembers(discussionId);
        });
        mRefreshLayout.setRefreshHeader((RefreshHeader) new TzRefreshHeader(getContext()),
                -1, DensityUtils.dp(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; setNewData replaces the list when the first response arrives.
        adapter = new DiscussionRewardMemberAdapter(null);
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.openLoadAnimation();
        // showEmpty and showRewardMembers later switch this view between its error and empty
        // states.
        adapter.setEmptyView(createEmptyView());
        adapter.setOnLoadMoreListener(() -> {
            // Refresh stays off while a page is fetched; showRewardMembers and
            // showMoreRewardMembers switch it back on.
            mRefreshLayout.setEnableRefresh(false);
            presenter.loadMoreRewardMembers(discussionId);
        }, mRecyclerView);
        adapter.setOnItemClickListener((quickAdapter, v, position) ->
                startActivity(ProfileActivity.newInstance(adapter.getData().get(position).user().uid(), "", "forum")));

        // The first load and the forum_members_page_view tracking event both fire each time the
        // views are bound.
        presenter.loadRewardMembers(discussionId);
        AppLike.getTrackManager().track("forum_members_page_view",
                TrackParams.of(discussionId));
    }

    @Override
    public void showEmpty() {
        // Marks the refresh as failed, then clears any rows already shown so only the error view
        // remains; both branches end in showError.
        mRefreshLayout.finishRefresh(false);
        List<DiscussionRewardMemberInfo> data = adapter.getData();
        if (data.size() == 0) {
            emptyView.showError();
        } else {
            data.clear();
            adapter.notifyDataSetChanged();
            emptyView.showError();
        }
    }

    @Override
    public void showRewardMembers(List<DiscussionRewardMemberInfo> members, boolean isEnd, int totalNum) {
        // The title is the reward_count_title format filled with totalNum.
        mTitleBar.setToolBarTitle(getString(R.string.reward_count_title, totalNum));
        adapter.setNewData(members);

        if (isEnd) {
            // When the first page is already the last one, load more is ended with true here,
            // unlike the plain loadMoreEnd() used for later pages.
            adapter.loadMoreEnd(true);
        }
        // An empty first page switches the empty view to its empty state instead of the error
        // state.
        if (members.isEmpty()) {
            emptyView.showEmpty();
        }
        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.setEnableRefresh(true);
        // Turns load more back on after the refresh listener disabled it.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showMoreRewardMembers(List<DiscussionRewardMemberInfo> members, boolean isEnd) {
        // Appends to the existing rows; isEnd decides whether load more ends or stays ready for
        // another page.
        adapter.addData(members);
        if (isEnd) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked at attach time so that later controller calls never meet a host of the wrong
        // type.
        if (activity instanceof DiscussionGroupController) {
            controller = (DiscussionGroupController) activity;
        } else {
            throw new IllegalStateException("Parent activity must implement DiscussionGroupController.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // Without arguments, discussionId stays 0 and that id is still sent to the presenter.
        if (args != null) {
            this.discussionId = args.getLong("discussionId");
        }
    }
}
