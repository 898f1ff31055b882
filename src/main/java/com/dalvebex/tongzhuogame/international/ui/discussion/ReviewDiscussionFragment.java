/*
 * Shows a pull-to-refresh, paged list of discussions driven by the presenter that
 * DiscussionActivityComponent.commentView() returns, typed as DiscussionSubPresenter. Presenter
 * results arrive through showDiscussions, which replaces the list, appendDiscussions, which adds a
 * page, and onLoadFailed, which empties it and shows the error view. Main-thread ListItem bus
 * events delete an entry, change its comment count or schedule a refresh. Taps are passed to the
 * host activity's DiscussionController, which onAttach requires and stores. initInjection must
 * have set presenter before lazy loading or any listener calls it.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.discussion.adapter.DiscussionListAdapter;
import com.dalvebex.tongzhuogame.international.ui.discussion.di.DiscussionActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionSubPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionSubView;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.model.ListItem;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReviewDiscussionFragment extends BaseFragment<DiscussionSubView, DiscussionSubPresenter> implements DiscussionSubView {
    @Inject EventBus eventBus;
    @Inject Resources resources;
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout) SmartRefreshLayout mRefreshLayout;
    /**
     * Built in createEmptyView while views are bound; later callbacks switch it between the empty
     * and error states.
     */
    private EmptyView emptyView;
    private DiscussionListAdapter adapter;
    DiscussionController controller;

    /**
     * Converts a data index to an adapter position by adding the header count, e.g. index 0 with
     * one header becomes 1. When no data is left, the whole adapter is refreshed so the empty view
     * is shown.
     */
    private void notifyRemovedItem(int position) {
        if (adapter.getData().isEmpty()) {
            // list became empty, refresh the whole adapter
            adapter.notifyDataSetChanged();
        } else {
            try {
                adapter.notifyItemRemoved(position + adapter.getHeaderLayoutCount());
            } catch (Exception ignore) {}   // notification failures are ignored
        }
    }

    private EmptyView createEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setErrorText(R.string.load_more_load_failed);
        // Error retry, lazy load, pull-down and footer events all call refresh here, not loadMore.
        emptyView.setErrorRetryCallback(() -> presenter.refresh());
        return emptyView;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_discussion;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        DiscussionActivityComponent component = componentOf(DiscussionActivityComponent.class);
        component.inject(this);
        // The presenter comes from the same component that just filled this fragment's injected
        // fields.
        presenter = component.commentView();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        presenter.refresh();
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.refresh());
        // dp2px(65) pixels and the 65 passed to setHeaderHeight both set the header size, so a
        // change must touch both.
        mRefreshLayout.setRefreshHeader((RefreshHeader) new TzRefreshHeader(getContext()), -1, DensityUtils.dp2px(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DiscussionListAdapter(null);
        adapter.openLoadAnimation();
        // Keeps header views shown alongside the empty view.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(createEmptyView());
        adapter.bindToRecyclerView(mRecyclerView);
        // Scrolling to the end calls loadMore; appendDiscussions calls s(true) afterwards, undoing
        // the s(false) made here.
        adapter.setOnLoadMoreListener(() -> {
            mRefreshLayout.setEnableRefresh(false);
            presenter.loadMore();
        }, mRecyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Position indexes the data list directly; the discussion's id is what the host
            // receives.
            DiscussionInfo discussion = adapter.getData().get(position);
            controller.showDiscussionDetail(discussion.id());
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof DiscussionController)) {
            throw new IllegalStateException("Parent activity must implement DiscussionController.");
        }
        controller = (DiscussionController) activity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiscussionGroupEvent(ListItem item) {
        if (item.isUser()) {
            removeDiscussion(item);
        } else if (item.isUserCount()) {
            updateDiscussionComment(item);
        } else if (item.isFooter()) {
            mRefreshLayout.postDelayed(() -> presenter.refresh(), 100);
        }
    }

    @Override
    public void onLoadFailed() {
        mRefreshLayout.finishRefresh(false);
        List<DiscussionInfo> list = adapter.getData();
        // Either way the error view ends up visible. Existing rows are cleared and redrawn first,
        // since the empty view appears only for an empty list.
        if (list.size() == 0) {
            emptyView.showError();
        } else {
            list.clear();
            adapter.notifyDataSetChanged();
            emptyView.showError();
        }
    }

    @Override
    public void showDiscussions(List<DiscussionInfo> list, boolean noMore) {
        adapter.setNewData(list);
        // With noMore, paging ends and the footer is hidden; a plain empty page also shows the
        // empty state below.
        if (noMore) {
            adapter.loadMoreEnd(true);
        }
        if (list.isEmpty()) {
            emptyView.showEmpty();
        }
        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.setEnableRefresh(true);
        // Re-enabled after each first page, even if an earlier page ended paging.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void appendDiscussions(List<DiscussionInfo> list, boolean noMore) {
        adapter.addData(list);
        // The end state stops further load-more calls, while completing allows the next one.
        if (noMore) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        mRefreshLayout.setEnableRefresh(true);
    }

    private void removeDiscussion(ListItem item) {
        // The loop runs to the end, so the last matching index wins; for ids [3, 9, 3] and user id
        // 3, index 2 is removed. A missing id leaves the list untouched.
        List<DiscussionInfo> data = adapter.getData();
        int position = -1;
        for (int index = 0; index < data.size(); index++) {
            if (data.get(index).id() == item.getUserId()) {
                position = index;
            }
        }
        if (position > -1) {
            data.remove(position);
            notifyRemovedItem(position);
        }
    }

    private void updateDiscussionComment(ListItem item) {
        // All matching entries are updated, not just the last, each replaced by
        // DiscussionInfo.comment's copy and redrawn at index plus header count.
        List<DiscussionInfo> data = adapter.getData();
        for (int index = 0; index < data.size(); index++) {
            if (data.get(index).id() == item.getUserId()) {
                data.set(index, DiscussionInfo.comment(data.get(index), item.getCount()));
                try {
                    adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + index);
                } catch (Exception ignore) {}   // notification failures are ignored
            }
        }
    }
}
