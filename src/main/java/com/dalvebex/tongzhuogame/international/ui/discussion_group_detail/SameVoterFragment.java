/*
 * Lists the users who share one vote in a discussion, under a header line that gives their count
 * and the vote text, with pull-to-refresh and load-more. onAttach requires a
 * DiscussionGroupController host for back navigation. onCreate reads the discussion id and the
 * VoteInfo from the arguments, and initInjection takes the presenter from the
 * DiscussionGroupComponent. bindViews wires the widgets and starts the first load. Refresh and
 * load-more disable each other while running, and the show callbacks turn both back on.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.discussion_group.DiscussionGroupMemberInfo;
import com.dalvebex.model.discussion_group.VoteInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.adapter.DiscussionGroupMemberAdapter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.di.DiscussionGroupComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.SameVoterPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.SameVoterView;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists users who cast the same vote, paged. The first load, refresh and retry call
 * presenter.loadVoters, and reaching the end calls presenter.loadMoreVoters.
 */
public class SameVoterFragment extends BaseFragment<SameVoterView, SameVoterPresenter>
        implements SameVoterView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;

    @Inject
    EventBus eventBus;

    DiscussionGroupController controller;
    private DiscussionGroupMemberAdapter adapter;
    long discussionId;
    /**
     * Read in onCreate; the header and every load dereference it, so it must be non-null by the
     * time bindViews runs.
     */
    VoteInfo voteInfo;
    private EmptyView emptyView;
    private TextView headerText;

    /**
     * Creates a new header TextView on each call, filled through the
     * discussion_same_vote_list_label format with totalNum and the vote's content.
     */
    private View createHeaderView(int totalNum) {
        headerText = new TextView(getContext());
        headerText.setTextSize(14f);
        // Packed ARGB colour written as a signed int literal.
        headerText.setTextColor(-13487566);
        headerText.setText(getString(R.string.discussion_same_vote_list_label, totalNum, voteInfo.content()));
        int p8 = DensityUtils.dp(8);
        // The left padding is twice the 8 dp step: 16 dp left, 8 dp top and bottom, none on the
        // right.
        headerText.setPadding(2 * p8, p8, 0, p8);
        return headerText;
    }

    private View createEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setErrorText(R.string.load_more_load_failed);
        emptyView.setErrorRetryCallback(() -> presenter.loadVoters(discussionId, voteInfo.id()));
        return emptyView;
    }

    public static SameVoterFragment newInstance(long discussionId, VoteInfo voteInfo) {
        SameVoterFragment fragment = new SameVoterFragment();
        Bundle bundle = new Bundle();
        // Stored under "id", a different key from the reward fragment's; onCreate reads this same
        // key.
        bundle.putLong("id", discussionId);
        // Stored as a Parcelable and read back with getParcelable in onCreate.
        bundle.putParcelable("voteInfo", voteInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_same_voter;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        DiscussionGroupComponent component = componentOf(DiscussionGroupComponent.class);
        component.inject(this);
        presenter = component.sameVoterPresenter();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mTitleBar.setLeftButtonClickListener(v -> controller.popBackStack());

        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            adapter.setEnableLoadMore(false); // remove loadMore when refreshing
            presenter.loadVoters(discussionId, voteInfo.id());
        });
        mRefreshLayout.setRefreshHeader((RefreshHeader) new TzRefreshHeader(getContext()),
                -1, DensityUtils.dp(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; setNewData fills the list when the first response arrives.
        adapter = new DiscussionGroupMemberAdapter(null, 1);
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.openLoadAnimation();
        adapter.setEmptyView(createEmptyView());
        adapter.setOnLoadMoreListener(() -> {
            // Refresh stays off while the next page is fetched; showVoters and showMoreVoters
            // switch it back on.
            mRefreshLayout.setEnableRefresh(false);
            presenter.loadMoreVoters(discussionId, voteInfo.id());
        }, mRecyclerView);
        adapter.setOnItemClickListener((quickAdapter, v, position) ->
                startActivity(ProfileActivity.newInstance(adapter.getData().get(position).user().uid(), null, null)));

        // Starts the first load once the views are bound; no tracking event is sent here.
        presenter.loadVoters(discussionId, voteInfo.id());
    }

    @Override
    public void showEmpty() {
        // Marks the refresh as failed and clears any rows already shown, so only the error view
        // remains.
        mRefreshLayout.finishRefresh(false);
        List<DiscussionGroupMemberInfo> data = adapter.getData();
        if (data.size() == 0) {
            emptyView.showError();
        } else {
            data.clear();
            adapter.notifyDataSetChanged();
            emptyView.showError();
        }
    }

    @Override
    public void showVoters(List<DiscussionGroupMemberInfo> infos, boolean isEnd, int totalNum) {
        // The header is rebuilt before the data is set, so its count comes from this response's
        // totalNum.
        adapter.setHeaderView(createHeaderView(totalNum));
        adapter.setNewData(infos);

        if (isEnd) {
            // When the first page is already complete, load more ends at once.
            adapter.loadMoreEnd(true);
        }
        // An empty result shows the empty state instead of the error state.
        if (infos.isEmpty()) {
            emptyView.showEmpty();
        }
        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.setEnableRefresh(true);
        // Turns load more back on after the refresh listener disabled it.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showMoreVoters(List<DiscussionGroupMemberInfo> members, boolean isEnd) {
        // Appends rows without touching the header, so the count it shows stays the first page's
        // totalNum.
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
        // Checked at attach time so that the title bar back button can rely on controller.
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

        // Without arguments, discussionId stays 0 and voteInfo stays null.
        if (args != null) {
            this.discussionId = args.getLong("id");
            this.voteInfo = args.getParcelable("voteInfo");
        }
    }
}
