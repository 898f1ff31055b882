/*
 * Fragment showing a paged, pull-to-refresh list of discussions driven by a
 * DiscussionListPresenter. The presenter comes from HomeActivityComponent in initInjection, and
 * the first fetch happens in onLazyLoad. Pull-to-refresh and the empty view's retry call refresh,
 * and scrolling to the end calls loadMore. The presenter answers with setDiscussions for a fresh
 * first page, appendDiscussions for later pages, or showLoadError. Refresh is switched off while a
 * page loads and on again when it arrives, so a refresh and a load-more do not run together.
 * Tapping a row opens DiscussionActivity for that discussion's id.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.discussion.adapter.DiscussionListAdapter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionListPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionListView;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.model.ListItem;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DiscussionFragment extends BaseFragment<DiscussionListView, DiscussionListPresenter> implements DiscussionListView {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @Inject
    Resources resources;
    @Inject
    EventBus eventBus;

    private DiscussionListAdapter adapter;
    /**
     * Created once in bindViews through createEmptyView. The adapter shows it when the list is
     * empty, and showLoadError and setDiscussions switch it between its error and empty states.
     */
    private EmptyView emptyView;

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
        HomeActivityComponent component = componentOf(HomeActivityComponent.class);
        component.inject(this);
        // The presenter is taken from the component explicitly rather than through an @Inject
        // field.
        presenter = component.discussionPresenter();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first fetch waits until the fragment is lazily loaded, not when its views are bound.
        presenter.refresh();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        mRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> presenter.refresh());
        // Width -1 with a height of 65dp converted to pixels, matching the 65 passed to
        // setHeaderHeight below.
        mRefreshLayout.setRefreshHeader((RefreshHeader) new TzRefreshHeader(getContext()), -1, com.dalvebex.common.utils.display.DensityUtils.dp2px(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65.0f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows; setDiscussions supplies the first page.
        adapter = new DiscussionListAdapter(null);
        adapter.openLoadAnimation();
        // Lets the empty view show even when the adapter has header views.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(createEmptyView());
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnLoadMoreListener(() -> {
            // Pull-to-refresh is disabled for the duration of the load-more; appendDiscussions
            // turns it back on.
            mRefreshLayout.setEnableRefresh(false);
            presenter.loadMore();
        }, mRecyclerView);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The click position indexes getData(), so the tapped row's id is read straight from
            // the adapter's list.
            startActivity(DiscussionActivity.newIntent(adapter.getData().get(position).id()));
        });

    }

    /**
     * Adapter positions are offset by the header count: data index 2 with one header is notified
     * as item 3. Exceptions from the notification are swallowed.
     */
    private void notifyItemRemovedAt(int index) {
        // Once the list is empty, a full refresh lets the adapter put the empty view in place of
        // the rows.
        if (adapter.getData().isEmpty()) {
            adapter.notifyDataSetChanged();
        } else {
            try {
                adapter.notifyItemRemoved(index + adapter.getHeaderLayoutCount());
            } catch (Exception e) {
                // noop
            }
        }
    }

    private EmptyView createEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setErrorText(R.string.load_more_load_failed);
        // Retry restarts from the first page through refresh.
        emptyView.setErrorRetryCallback(() -> presenter.refresh());
        return emptyView;
    }

    @Override
    public void showLoadError() {
        mRefreshLayout.finishRefresh(false);
        List<DiscussionInfo> data = adapter.getData();
        // With rows present, they are cleared first so the error view replaces the stale list
        // instead of sitting behind it.
        if (data.size() == 0) {
            emptyView.showError();
        } else {
            data.clear();
            adapter.notifyDataSetChanged();
            emptyView.showError();
        }
    }

    @Override
    public void appendDiscussions(List<DiscussionInfo> data, boolean isLastPage) {
        // Appends to the rows already shown. isLastPage stops further load-more calls with
        // loadMoreEnd, otherwise loadMoreComplete lets the next scroll load another page.
        adapter.addData(data);
        if (isLastPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        mRefreshLayout.setEnableRefresh(true);
    }

    /**
     * Removes the row whose id equals the item's getUserId. The loop does not stop early, so with
     * duplicate ids the last match is removed.
     */
    private void removeComment(ListItem item) {
        List<DiscussionInfo> data = adapter.getData();
        int index = -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).id() == item.getUserId()) {
                index = i;
            }
        }
        if (index > -1) {
            data.remove(index);
            notifyItemRemovedAt(index);
        }
    }

    @Override
    public void setDiscussions(List<DiscussionInfo> discussionList, boolean isLastPage) {
        // Replaces all rows. loadMoreEnd(true) then ends paging on a single-page result and hides
        // the end footer.
        adapter.setNewData(discussionList);
        if (isLastPage) {
            adapter.loadMoreEnd(true);
        }
        if (discussionList.isEmpty()) {
            emptyView.showEmpty();
        }
        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.setEnableRefresh(true);
        // Load-more is re-enabled after each full refresh, so paging works again after an earlier
        // page marked the end.
        adapter.setEnableLoadMore(true);
    }

    /**
     * Every row whose id equals the item's getUserId is replaced by DiscussionInfo.comment with
     * the item's count and notified at its header-offset position; notification errors are
     * swallowed.
     */
    private void updateComment(ListItem item) {
        List<DiscussionInfo> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).id() == item.getUserId()) {
                data.set(i, DiscussionInfo.comment(data.get(i), item.getCount()));
                try {
                    adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                } catch (Exception e) {
                    // noop
                }
            }
        }
    }

}
