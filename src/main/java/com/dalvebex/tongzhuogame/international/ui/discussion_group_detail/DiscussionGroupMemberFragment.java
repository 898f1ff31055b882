/*
 * The fragment lifecycle sets up state in order: onAttach takes the host as controller, onCreate
 * reads the group id, initInjection pulls the presenter from the host's component, and bindViews
 * wires the refresh layout and adapter before asking for the first page. The presenter answers
 * through showMembers, showMoreMembers and showEmpty. Pull-to-refresh and load-more switch each
 * other off while a request runs, and showMembers and showMoreMembers switch them back on.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.discussion_group.DiscussionGroupMemberInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.adapter.DiscussionGroupMemberAdapter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.di.DiscussionGroupComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.GroupMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.GroupMemberView;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Paged member list of one discussion group. The first load, pull-to-refresh and error retry call
 * presenter.loadMembers; reaching the end of the list calls presenter.loadMoreMembers for the next page.
 */
public class DiscussionGroupMemberFragment extends BaseFragment<GroupMemberView, GroupMemberPresenter>
        implements GroupMemberView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;

    @Inject
    Resources mResources;

    @Inject
    EventBus mBus;

    /**
     * Host activity, set in onAttach; the title bar's back button goes through it.
     */
    DiscussionGroupController controller;
    private DiscussionGroupMemberAdapter adapter;
    /**
     * 0 until onCreate reads the arguments; it is already set when bindViews starts the first
     * load.
     */
    long groupId;
    /**
     * Created in bindViews, so the show callbacks rely on bindViews having run.
     */
    private EmptyView emptyView;

    public static DiscussionGroupMemberFragment newInstance(long groupId) {
        DiscussionGroupMemberFragment fragment = new DiscussionGroupMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private EmptyView createEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setErrorText(R.string.load_more_load_failed);
        // Retry starts over from the first page.
        emptyView.setErrorRetryCallback(() -> presenter.loadMembers(groupId));
        return emptyView;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_discussion_group_member;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        DiscussionGroupComponent component = componentOf(DiscussionGroupComponent.class);
        component.inject(this);
        // The presenter comes from the component, not from field injection.
        presenter = component.groupMemberPresenter();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mTitleBar.setLeftButtonClickListener(v -> controller.popBackStack());

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Load-more is off during a refresh so the two requests cannot overlap; showMembers
            // turns it back on.
            adapter.setEnableLoadMore(false);
            presenter.loadMembers(groupId);
        });
        // Width -1 fills the parent; the header height is 65 dp, matching setHeaderHeight below.
        mRefreshLayout.setRefreshHeader(new TzRefreshHeader(getContext()), -1, DensityUtils.dp(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DiscussionGroupMemberAdapter(null, 0);
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.openLoadAnimation();
        adapter.setEmptyView(createEmptyView());
        adapter.setOnLoadMoreListener(() -> {
            // Refresh is off while the next page loads; showMoreMembers turns it back on.
            mRefreshLayout.setEnableRefresh(false);
            presenter.loadMoreMembers(groupId);
        }, mRecyclerView);
        // The position indexes the adapter's current data to find the member whose profile opens.
        adapter.setOnItemClickListener((quickAdapter, v, position) ->
                startActivity(ProfileActivity.newInstance(adapter.getData().get(position).user().uid(), "", "forum")));

        presenter.loadMembers(groupId);
    }

    @Override
    public void showEmpty() {
        // false ends the pull animation as failed. Existing rows are cleared so the adapter can
        // show the empty view in its error state; notify runs only when something was removed.
        mRefreshLayout.finishRefresh(false);
        List<DiscussionGroupMemberInfo> data = adapter.getData();
        if (!data.isEmpty()) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
        emptyView.showError();
    }

    @Override
    public void showMembers(List<DiscussionGroupMemberInfo> members, boolean isEnd, int totalNum) {
        // The title shows the server's total member count, not the size of this page.
        mTitleBar.setToolBarTitle(getString(R.string.discussion_group_member_title, totalNum));
        adapter.setNewData(members);
        if (isEnd) {
            // true hides the end footer, so a first page that is also the last shows no end
            // marker.
            adapter.loadMoreEnd(true);
        }
        // An empty first page switches the empty view to its empty state.
        if (members.isEmpty()) {
            emptyView.showEmpty();
        }
        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.setEnableRefresh(true);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showMoreMembers(List<DiscussionGroupMemberInfo> members, boolean isEnd) {
        adapter.addData(members);
        if (isEnd) {
            // End of data shows the end footer; otherwise loading completes, and the next scroll
            // to the end can ask for another page.
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof DiscussionGroupController) {
            controller = (DiscussionGroupController) activity;
        } else {
            // Fails at attach time rather than on the first back-button tap.
            throw new IllegalStateException("Parent activity must implement DiscussionGroupController.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.groupId = args.getLong("groupId");
        }
    }
}
