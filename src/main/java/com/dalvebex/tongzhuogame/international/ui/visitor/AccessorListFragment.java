/*
 * Shows the paged visitor list. bindViews reads the VIP flag, wires up the list, header and
 * pull-to-refresh, then asks the presenter for wake-up info and the first page. The presenter
 * calls back showAccessorList, which appends rows and advances currentPage, and showWakeUpInfo,
 * which fills the header's new-visitor count. Pull-to-refresh and load-more share currentPage and
 * take turns: loading more disables refresh until a page arrives. Non-VIP users get a bottom
 * become-VIP button and a pay dialog right away.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.user_info.WakeUpInfo;
import com.dalvebex.model.visitor.AccessorList;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.di.TopUpComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AccessorListFragment extends BaseFragment<VisitorView, AccessorListPresenter> implements VisitorView {

    @Inject
    EventBus mBus;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.mTvBecomeVIP)
    TextView mTvBecomeVIP;

    /**
     * Header text views exist only after initHeader runs; the presenter callbacks write to them,
     * so the header must be set up before the first request.
     */
    TextView totalTextView;

    TextView newTextView;

    /**
     * Next page to request, 1-based; it is reset to 1 on refresh.
     */
    private int currentPage = 1;

    private AccessorListAdapter adapter;

    boolean isVip;

    GooglePayDialogFragment googlePayDialog;

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new AccessorListAdapter(R.layout.item_accessor_list, null, isVip);
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setEnableLoadMore(false);
        // Refresh is disabled while a page loads, and showAccessorList turns it back on.
        adapter.setOnLoadMoreListener(() -> {
            mRefreshLayout.setEnableRefresh(false);
            adapter.setEnableLoadMore(true);
            requestAccessorList();
        }, mRecyclerView);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the profile of the clicked visitor by uid, passing two empty strings for the
            // other arguments.
            startActivity(ProfileActivity.newInstance(this.adapter.getData().get(position).uid(), "", ""));
        });
    }

    private void initHeader() {
        View headView = View.inflate(getContext(), R.layout.visitor_head, null);
        totalTextView = ((TextView) headView.findViewById(R.id.mTvTotal));
        newTextView = ((TextView) headView.findViewById(R.id.mTvNew));
        adapter.addHeaderView(headView);
    }

    private void initRefreshLayout() {

        mRefreshLayout.setRefreshHeader((RefreshHeader) new TzRefreshHeader(getContext()), -1, DensityUtils.dp2px(65));
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65.f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);

        mRefreshLayout.setEnableLoadMore(false);

        mRefreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.setEnableLoadMore(false);
            currentPage = 1;
            requestAccessorList();
        });

        // The cast assumes the refresh layout sits in a RelativeLayout. For non-VIP users, the 133
        // dp bottom margin keeps the list clear of the visible become-VIP button.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRefreshLayout.getLayoutParams();
        if (isVip) {
            if (layoutParams != null) {
                layoutParams.bottomMargin = 0;
            }
            mTvBecomeVIP.setVisibility(View.GONE);
        } else {
            if (layoutParams != null) {
                layoutParams.bottomMargin = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(133.f);
            }
            mTvBecomeVIP.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each load fetches the wake-up info as well as the page, so the new-visitor count refreshes
     * with every page.
     */
    private void requestAccessorList() {
        presenter.loadWakeUp();
        presenter.loadAccessorList(currentPage);
    }

    public static AccessorListFragment newInstance(boolean isVip) {
        Bundle args = new Bundle();
        args.putBoolean("isVip", isVip);
        AccessorListFragment fragment = new AccessorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    /**
     * Uses the TopUpComponent obtained through componentOf (AccessorListActivity offers one via
     * HasComponent), which injects mBus and supplies the presenter.
     */
    @Override
    protected void initInjection() {
        TopUpComponent component = componentOf(TopUpComponent.class);
        component.inject(this);
        presenter = component.getAccessorListPresenter();
    }

    @Override
    public void showAccessorList(AccessorList list) {
        // A null response changes nothing, including the refresh state.
        if (list != null) {
            // With total_page 3, a response at currentPage 1 completes the load and moves to page
            // 2; at page 3 it ends load-more and disables it, so page 4 is never requested.
            if (currentPage < list.total_page()) {
                adapter.loadMoreComplete();
                currentPage++;
            } else {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            }
            if (list.list() != null) {
                if (list.list() != null && list.list().size() > 0) {
                    adapter.addData(list.list());
                }
            }
            // The header shows the server's count, not the number of loaded rows.
            totalTextView.setText(list.count() + " Visitor");
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setEnableRefresh(true);
        }
    }

    @OnClick(R.id.mTvBecomeVIP)
    public void becomeVip() {
        // VIP users get no dialog; otherwise each tap creates and shows a new pay dialog.
        if (!isVip) {
            googlePayDialog = GooglePayDialogFragment.newInstance(WebUrls.vipPayUrl());
            googlePayDialog.show(getChildFragmentManager(), "googlePayDialog");
        }
    }

    @Override
    public void showWakeUpInfo(WakeUpInfo info) {
        if (info != null) newTextView.setText("+" + String.valueOf(info.visitor_newly_count()));
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // The flag must be read before the init methods, which use it; the adapter from
        // initRecyclerView has to exist before initHeader and initRefreshLayout attach to it.
        isVip = getArguments().getBoolean("isVip", false);
        mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());
        initRecyclerView();
        initHeader();
        initRefreshLayout();
        requestAccessorList();
        if (!isVip) {
            googlePayDialog = GooglePayDialogFragment.newInstance(WebUrls.vipPayUrl());
            googlePayDialog.show(getChildFragmentManager(), "googlePayDialog");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_accessor_list;
    }
}
