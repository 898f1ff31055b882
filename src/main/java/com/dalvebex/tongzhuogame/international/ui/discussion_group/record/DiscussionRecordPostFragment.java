/*
 * Shows the current user's published discussion posts in a pull-to-refresh list with paging.
 * initInjection supplies the event bus and presenter, then bindViews sets up the refresh header
 * and adapter and starts the first load. Reloads go through presenter.loadPosts and come back in
 * showDiscussions, which replaces the list. Later pages go through loadMorePosts and come back in
 * appendDiscussions, which adds to it. While a later page is loading, pull-to-refresh is switched
 * off, and the result callbacks turn it back on.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.record;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionListView;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionRecordPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.di.DiscussionGroupComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupDetailActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DiscussionRecordPostFragment extends BaseFragment<DiscussionListView, DiscussionRecordPresenter>
        implements DiscussionListView {


    /**
     * Set by DiscussionRecordPostFragment_ViewBinding from the fragment's layout.
     */
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Filled by DiscussionRecordPostFragment_MembersInjector during initInjection. It is returned
     * by eventBus(), so it is null before injection.
     */
    @Inject
    EventBus mBus;

    /**
     * Created in bindViews. The result callbacks dereference it, so they must not arrive before
     * views are bound.
     */
    private DiscussionGroupRecordlAdapter adapter;
    /**
     * Kept so the callbacks can switch the adapter's empty view between its empty and error
     * states.
     */
    private EmptyView emptyView;

    /**
     * Arguments are attached as an empty Bundle. DiscussionRecordPagerAdapter builds this fragment
     * with its constructor instead.
     */
    public static DiscussionRecordPostFragment newInstance() {
        DiscussionRecordPostFragment fragment = new DiscussionRecordPostFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_discussion_record;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        DiscussionGroupComponent discussionGroupComponent = componentOf(DiscussionGroupComponent.class);
        discussionGroupComponent.inject(this);
        // The presenter comes from the same component that injected the fields, not from field
        // injection.
        presenter = discussionGroupComponent.getDiscussionPresenter();
    }

    /**
     * Asks for more records rather than a reload; pull-to-refresh and error retry go through
     * retryLoad instead.
     */
    public void loadMoreRecords() {
        presenter.loadMorePosts();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Pull-to-refresh reloads from the first page through retryLoad.
        mRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> retryLoad());
        // The header spans the full width (-1) and is 65dp tall in pixels. It can be dragged to
        // 1.5 times that height.
        mRefreshLayout.setRefreshHeader((com.scwang.smartrefresh.layout.api.RefreshHeader) new TzRefreshHeader(getContext()),
                -1, DensityUtils.dp2px(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data. The first page is set later by showDiscussions.
        adapter = new DiscussionGroupRecordlAdapter(R.layout.item_discussion_group_record, null);
        adapter.openLoadAnimation();
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(createEmptyView());
        adapter.bindToRecyclerView(mRecyclerView);
        // Pull-to-refresh is turned off while a page is being added so the two loads don't
        // overlap. appendDiscussions and showDiscussions turn it back on.
        adapter.setOnLoadMoreListener(() -> {
            mRefreshLayout.setEnableRefresh(false);
            loadMoreRecords();
        }, mRecyclerView);

        // Opens the detail screen for the tapped record, using its id from the adapter's data.
        adapter.setOnItemClickListener((quickAdapter, view1, position) -> startActivity(DiscussionGroupDetailActivity.discussion(adapter.getData().get(position).id())));

        // The first load runs only after the adapter and empty view exist, because the callbacks
        // need both.
        retryLoad();
    }

    private EmptyView createEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setErrorText(R.string.load_more_load_failed);
        emptyView.setErrorRetryCallback(this::retryLoad);
        return emptyView;
    }

    /**
     * Shared by the first load, pull-to-refresh and the empty view's retry button.
     */
    private void retryLoad() {
        presenter.loadPosts();
    }

    @Override
    public void appendDiscussions(List<DiscussionInfo> discussions, boolean noMore) {
        mRefreshLayout.setEnableRefresh(true);
        if (noMore) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        adapter.addData(discussions);
    }

    @Override
    public void showDiscussions(List<DiscussionInfo> discussions, boolean noMore) {
        adapter.setNewData(discussions);
        if (noMore) {
            adapter.loadMoreEnd(true);
        }

        if (discussions.isEmpty()) {
            emptyView.showEmpty();
        }
        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.setEnableRefresh(true);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showError() {
        mRefreshLayout.finishRefresh(false);
        List<DiscussionInfo> discussionInfos = adapter.getData();
        if (discussionInfos.size() == 0) {
            emptyView.showError();
        } else {
            discussionInfos.clear();
            adapter.notifyDataSetChanged();
            emptyView.showError();
        }
    }

}
