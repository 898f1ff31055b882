/*
 * Shows a paged, pull-to-refresh list of topics and either opens a tapped topic's detail screen
 * or, in pick mode, returns it to the calling activity. bindViews sets up the refresh layout and
 * adapter and starts the first refresh; results come back through showTopicList and failures
 * through showError. Pull-to-refresh and load-more are kept from overlapping: starting one
 * disables the other, and a finished page load re-enables refresh.
 */
package com.dalvebex.tongzhuogame.international.ui.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.topic.adapter.TopicListAdapter;
import com.dalvebex.tongzhuogame.international.ui.topic.di.TopicComponent;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicListPresenter;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicListView;
import com.dalvebex.tongzhuogame.international.utils.TzLoadMoreView;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.List;

public class TopicListFragment extends BaseTopicFragment<TopicListView, TopicListPresenter> implements TopicListView {

    @BindView(R.id.mTitleContainer)
    FrameLayout mTitleContainer;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private TopicListAdapter adapter;
    /**
     * True when opened to pick a topic; read from the arguments in onCreate.
     */
    private boolean forResult;

    public static final String KEY_TOPIC_RESULT = "topic_result";
    public static final String FRAGMENT_TAG = "TopicListFragment";

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_topic_list;
    }

    @Override
    protected void initInjection() {
        TopicComponent topicComponent = componentOf(TopicComponent.class);
        topicComponent.injectTopicListFragment(this);
        // Requires the host to provide a TopicComponent; fields are injected before the presenter
        // is taken from it.
        presenter = topicComponent.getDetailPresenter();
    }

    private void refreshData() {
        presenter.refresh();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        setStatusBarPadding();

        mRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            // Turning off load-more while refreshing keeps a page request from mixing with a fresh
            // first page; showTopicList turns it back on.
            adapter.setEnableLoadMore(false);
            refreshData();
        });
        // The header is 65 dp here and in setHeaderHeight, and the 1.5 drag rates let a pull
        // stretch to 1.5 times that, about 97.5 dp.
        mRefreshLayout.setRefreshHeader(new TzRefreshHeader(getContext()), ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65.0f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);

        adapter = new TopicListAdapter(R.layout.item_topic_list);
        adapter.openLoadAnimation();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Lets the empty view show even while the adapter has headers.
        adapter.setHeaderAndEmpty(true);
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setEmptyView(createEmptyView());
        adapter.setLoadMoreView(new TzLoadMoreView());
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        // Requests the next page once the list is within 4 items of its end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(() -> {
            // Refresh stays blocked while a page loads; showTopicList or showError turn it back
            // on.
            mRefreshLayout.setEnableRefresh(false);
            presenter.loadMore();
        }, mRecyclerView);
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            // Pick mode: return the tapped topic under KEY_TOPIC_RESULT with RESULT_OK and close;
            // otherwise open its detail screen.
            if (forResult) {
                Intent data = new Intent();
                data.putExtra(KEY_TOPIC_RESULT, (Parcelable) adapter.getData().get(position));
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            } else {
                TopicInfo topicInfo = adapter.getData().get(position);
                startActivity(TopicDetailListActivity.newIntent(getActivity(), topicInfo));
            }
        });

        // Loads the first page as soon as the views are ready.
        refreshData();
    }

    /**
     * A refresh replaces the data and a page appends to it, and isEmpty ends paging. Example: a
     * refresh with an empty list and isEmpty true clears the list, marks the footer as ended and
     * shows the empty view.
     */
    @Override
    public void showTopicList(List<TopicInfo> list, boolean refresh, boolean isEmpty) {

        if (refresh) {
            adapter.replaceData(list);
        } else {
            adapter.addData(list);
        }
        if (isEmpty) {
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(false);
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }

        // Re-enables refresh after a page load disabled it, and closes any running refresh as
        // successful.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh(true);
        // The empty state only follows a refresh; an empty extra page leaves the existing items in
        // place.
        if (refresh && adapter.getData().isEmpty()) {
            emptyView.showEmpty();
        }
    }

    @Override
    public void showError(boolean refresh) {
        // Only a failed refresh shows the error state; a failed page load marks the footer as failed.
        if (refresh) {
            emptyView.showError();
            mRefreshLayout.finishRefresh(false);
        } else {
            adapter.loadMoreFail();
            // Undoes the block set when the page load started.
            mRefreshLayout.setEnableRefresh(true);
        }
    }

    /**
     * Built once in bindViews; its retry reloads the first page and its error text is the
     * load-failed string.
     */
    public EmptyView createEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setErrorText(R.string.load_more_load_failed);
        emptyView.setErrorRetryCallback(() -> refreshData());
        return emptyView;
    }

    /**
     * Shared by showTopicList and showError; null until createEmptyView runs in bindViews.
     */
    EmptyView emptyView;

    @OnClick(R.id.mIbtnBack)
    public void onBackClick() {
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same literal key as TopicListActivity.FOR_RESULT; a missing key reads as false, that is
        // browse mode.
        forResult = getArguments().getBoolean("for_result");
    }

    public static TopicListFragment newInstance(boolean forResult) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("for_result", forResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setStatusBarPadding() {
        StatusBarUtils.addStatusBarPadding(getActivity(), mTitleContainer);
    }

}
