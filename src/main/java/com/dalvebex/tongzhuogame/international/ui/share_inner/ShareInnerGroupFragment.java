/*
 * Lets the user pick a group to share a room's ShareInnerInfo into. The fragment reads the info
 * from its arguments and loads groups through the presenter into a GroupListAdapter. The list has
 * a pull-to-refresh header and an EmptyView for its loading, empty and error states. After a
 * confirmed tap it calls presenter.shareToGroup, and the presenter answers through showGroups,
 * onGroupsLoadFailed, onShareSucceeded and onShareFailed. The host activity must implement
 * ShareInnerNavigator.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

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
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.group.types.GroupData;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.group_list.adapter.GroupListAdapter;
import com.dalvebex.tongzhuogame.international.ui.group_list.x.GroupListStub;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerComponent;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.GroupListView;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareGroupView;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareInnerGroupFragment extends BaseFragment<GroupListView, ShareGroupView> implements GroupListView {

    @Inject
    Resources resources;
    @Inject
    EventBus eventBus;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshView)
    SmartRefreshLayout mRefreshView;
    @BindView(R.id.mBackground)
    View mBackground;
    private GroupListAdapter adapter;
    /**
     * Created by initEmptyView inside bindViews and used by the adapter, the refresh and retry
     * listeners, and both load callbacks.
     */
    EmptyView emptyView;
    private ShareInnerNavigator host;
    ShareInnerInfo roomInfo;


    /**
     * The info travels in the arguments bundle under "mRoomInfo", the key onCreate reads back.
     */
    public static ShareInnerGroupFragment newInstance(ShareInnerInfo shareTopicInfo) {
        ShareInnerGroupFragment fragment = new ShareInnerGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("mRoomInfo", shareTopicInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_group_list;
    }

    @Override
    protected void initInjection() {
        ShareInnerComponent component = componentOf(ShareInnerComponent.class);
        component.inject(this);
        presenter = component.getShareWithConversationPresenter();
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    public void onGroupsLoadFailed() {
        // Ends the refresh as failed. The error state appears only when no groups are listed, so a
        // failed refresh keeps a list already on screen.
        mRefreshView.finishRefresh(false);
        if (adapter.getData().size() == 0) {
            emptyView.showError();
        }
    }

    @Override
    public void showGroups(List<GroupData> list) {
        // replaceData swaps the whole list, so a reload never appends. An empty result shows the
        // empty state on a white background, and any non-empty result restores the milky
        // background.
        mRefreshView.finishRefresh(true);
        adapter.replaceData(list);
        if (list.size() == 0) {
            emptyView.showEmpty();
            mBackground.setBackgroundResource(R.color.white);
        } else {
            mBackground.setBackgroundResource(R.color.milky_background);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Throws IllegalStateException unless the activity is a ShareInnerNavigator, because the
        // title bar's back button calls host.popBack.
        super.onAttach(activity);
        /**
         *  获得 NavigationController
         */
        if (activity instanceof ShareInnerNavigator) {
            this.host = (ShareInnerNavigator) activity;
        } else {
            throw new IllegalStateException("Parent activity must implement CPController.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomInfo = getArguments().getParcelable("mRoomInfo");
    }

    /**
     * A GroupListStub event reloads through loadGroups(true), the same call pull-to-refresh
     * and retry make.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGroupListEvent(GroupListStub event) {
        presenter.loadGroups(true);
    }

    // Share succeeded: notify listeners and close the screen.
    @Override
    public void onShareSucceeded() {
        ToastUtils.showSuccess(R.string.share_success);
        eventBus.post(StateHolder.ofActive());
        eventBus.post(new Flag(true));

        // getActivity() is null after detach, and an activity already finishing is left alone.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onShareFailed() {
        ToastUtils.showFailure(R.string.share_fail);
    }

    /**
     * Shows a confirmation naming the group. Only the confirm button shares, sending roomInfo and
     * the group's im_group_id as a string.
     */
    private void confirmShareToGroup(GroupData group) {
        TipsFragment.Builder builder = new TipsFragment.Builder(getContext());
        builder.setContent(getResources().getString(R.string.share_inner_tip_title, group.name()))
                .setLeftButtonText(R.string.text_cancel)
                .setRightButtonText(R.string.text_sure)
                .setRightClickListener(v -> {
                    presenter.shareToGroup(
                            roomInfo,
                            String.valueOf(group.im_group_id()));
                })
                .show(getChildFragmentManager());
    }

    /**
     * initEmptyView must run before setEmptyView, and before any onGroupsLoadFailed or showGroups
     * callback, since both use emptyView.
     */
    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        initRefresh();
        // Back returns through the host's popBack instead of finishing the activity.
        mTitleBar.setLeftButtonClickListener(v -> host.popBack());
        mTitleBar.setRightButtonVisible(View.INVISIBLE);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        adapter = new GroupListAdapter(R.layout.item_group);
        adapter.bindToRecyclerView(mRecyclerView);
        initEmptyView();
        adapter.setEmptyView(emptyView);
        // The lambda's first parameter shadows the adapter field, so this.adapter is used to fetch
        // the tapped GroupData.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            confirmShareToGroup(this.adapter.getItem(position));
        });
        // Only this first load passes false; pull-to-refresh, retry and GroupListStub events pass
        // true.
        loadGroups();
    }

    private void initEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setEmptyIcon(R.drawable.ic_empty);
        emptyView.setErrorRetryCallback(() -> {
            // Switches the error state to loading before the request, so the error is not left on
            // screen while it runs.
            emptyView.showLoading();
            refreshGroups();
        });
    }

    private void initRefresh() {
        // Installs TzRefreshHeader at full width and 65dp tall.
        mRefreshView.setRefreshHeader((RefreshHeader) new TzRefreshHeader(getContext()), FrameLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(65));
        mRefreshView.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Shows the loading state only while the list is empty; with groups on screen, the
            // pull header alone marks the refresh.
            if (adapter.getData().size() == 0) {
                emptyView.showLoading();
            }
            refreshGroups();
        });
    }

    private void refreshGroups() {
        presenter.loadGroups(true);
    }

    private void loadGroups() {
        presenter.loadGroups(false);
    }
}
