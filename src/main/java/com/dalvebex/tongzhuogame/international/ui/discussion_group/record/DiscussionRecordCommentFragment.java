/*
 * Pull-to-refresh list of discussion records that loads more rows on scroll, backed by
 * DiscussionPresenter. Once the views are bound, it sets up the refresh header and adapter and
 * requests data at once. A refresh calls loadData, and reaching the end of the list calls
 * loadMore. The presenter answers through DiscussionListView: showDiscussions replaces the list,
 * appendDiscussions adds a page, and showError shows an error view with a retry action.
 * Pull-to-refresh is disabled while a further page is loading.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.record;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionListView;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.di.DiscussionGroupComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupDetailActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DiscussionRecordCommentFragment extends BaseFragment<DiscussionListView, DiscussionPresenter> implements DiscussionListView {

    @Inject
    EventBus eventBus;

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private DiscussionGroupRecordlAdapter adapter;
    private EmptyView emptyView;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_discussion_record;
    }

    /**
     * Kept in emptyView so the show methods can switch it between its empty and error states; its
     * retry action reloads the first page.
     */
    private EmptyView createEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setErrorText(R.string.load_more_load_failed);
        emptyView.setErrorRetryCallback(this::refreshDiscussions);
        return emptyView;
    }

    public static DiscussionRecordCommentFragment newInstance() {
        DiscussionRecordCommentFragment fragment = new DiscussionRecordCommentFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void refreshDiscussions() {
        presenter.loadData();
    }

    @Override
    protected void initInjection() {
        DiscussionGroupComponent component = componentOf(DiscussionGroupComponent.class);
        component.inject(this);
        // The presenter comes from getRecordPresenter on the same component, not from field
        // injection.
        presenter = component.getRecordPresenter();
    }

    public void loadMoreDiscussions() {
        presenter.loadMore();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            refreshDiscussions();
        });

        // The header is created 65 dp tall to match the header height set below. The drag rates
        // let the user pull up to 1.5 times that height.
        mRefreshLayout.setRefreshHeader(new TzRefreshHeader(getContext()), ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts with no data. setHeaderAndEmpty(true) lets the empty view show
        // together with any header, and rows show the updated time instead of the creation time.
        adapter = new DiscussionGroupRecordlAdapter(R.layout.item_discussion_group_record, null);
        adapter.setShowUpdatedTime();
        adapter.openLoadAnimation();
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(createEmptyView());
        adapter.bindToRecyclerView(mRecyclerView);
        // Pull-to-refresh is disabled while a further page loads so that a refresh cannot overlap
        // it; appendDiscussions turns it back on.
        adapter.setOnLoadMoreListener(() -> {
            mRefreshLayout.setEnableRefresh(false);
            loadMoreDiscussions();
        }, mRecyclerView);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Opens the detail screen for the id of the tapped row's discussion.
            startActivity(DiscussionGroupDetailActivity.discussion(((DiscussionInfo) adapter.getData().get(position)).id()));
        });

        // Initial load; its result arrives through showDiscussions or showError.
        refreshDiscussions();
    }

    @Override
    public void appendDiscussions(List<DiscussionInfo> discussions, boolean last) {
        // Re-enables refresh first, undoing the disable set in the load-more listener.
        mRefreshLayout.setEnableRefresh(true);
        // When last is true, the end footer shows and further load-more calls stop. Otherwise the
        // footer returns to idle for the next page.
        if (last) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        adapter.addData(discussions);
    }

    @Override
    public void showDiscussions(List<DiscussionInfo> discussions, boolean last) {
        // isEmpty is called below, so presenters must pass an empty list rather than null.
        adapter.setNewData(discussions);
        if (last) {
            // loadMoreEnd(true) hides the end footer, so a single short first page shows no end
            // row.
            adapter.loadMoreEnd(true);
        }
        if (discussions.isEmpty()) {
            // An empty result switches the shared empty view from any earlier error state to its
            // empty state.
            emptyView.showEmpty();
        }
        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.setEnableRefresh(true);
        // Load-more is re-enabled on each full refresh, even if the end was reached on an earlier
        // load.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showError() {
        // Stops the refresh spinner with a failure result.
        mRefreshLayout.finishRefresh(false);
        List<DiscussionInfo> discussions = adapter.getData();
        // In both branches the error state ends up visible. If rows are shown, they are cleared
        // and the adapter is notified so that the empty view appears with its retry action. For
        // example, a failed refresh over 20 shown rows leaves an empty list and the error message.
        if (discussions.size() == 0) {
            emptyView.showError();
        } else {
            discussions.clear();
            adapter.notifyDataSetChanged();
            emptyView.showError();
        }
    }
}
