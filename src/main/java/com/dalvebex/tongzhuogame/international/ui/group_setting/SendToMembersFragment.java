/*
 * Shows the members of one group in a pull-to-refresh list and lets the user pick one of them.
 * Choosing a row posts GroupMemberSelectEvent with that member's user and pops back through the
 * host navigator. The group comes from the arguments written by newInstance and read in onCreate.
 * The presenter reloads members on binding, on pull and on a matching GroupUpdateEvent, and
 * answers through showMembers or stopRefreshing.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.group_setting.adapter.SendToMemberAdapter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.di.GroupSettingComponent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupMemberSelectEvent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendToMembersFragment extends BaseFragment<GroupSettingContract.MembersView, GroupSettingContract.MembersPresenter> implements GroupSettingContract.MembersView {


    @Inject
    Resources resources;
    @Inject
    EventBus eventBus;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mRefreshView)
    SmartRefreshLayout mRefreshView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private SendToMemberAdapter adapter;

    /**
     * Set only when the attached activity is a GroupSettingNavigator, and cleared in onDetach. The
     * back button and the row clicks call it without a null check.
     */
    private GroupSettingNavigator host;

    /**
     * Null until onCreate reads the arguments. bindViews and the refresh listener call group_id()
     * on it directly, so the fragment must be built with newInstance and a non-null group.
     */
    GroupInfo groupInfo;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_send_to_members;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // bindViews uses both presenter and the injected eventBus, and both are set here.
        GroupSettingComponent component = componentOf(GroupSettingComponent.class);
        component.inject(this);
        presenter = component.noticePresenterContract();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mTitleBar.setLeftButtonClickListener(btn -> host.popBackStack());
        mRefreshView.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            presenter.loadGroupMembers(groupInfo.group_id());
        });
        // The -1 gives the header view a width matching its parent. Its height is 65dp converted
        // to pixels, which matches the 65 passed to setHeaderHeight.
        mRefreshView.setRefreshHeader((com.scwang.smartrefresh.layout.api.RefreshHeader) new TzRefreshHeader(getContext()), -1,
                DensityUtils.dp2px(65));
        mRefreshView.setFooterMaxDragRate(1.5f);
        mRefreshView.setHeaderHeight(65f);
        mRefreshView.setHeaderMaxDragRate(1.5f);

        // The adapter starts with no data, and showMembers replaces the whole list on each load.
        adapter = new SendToMemberAdapter(R.layout.item_group_send_to_member, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(mRecyclerView);

        adapter.setOnItemClickListener((quickAdapter, view1, position) -> {
            // position indexes the adapter's current data, so the selected user is the one shown
            // in that row.
            eventBus.post(new GroupMemberSelectEvent(adapter.getData().get(position).getUser()));
            host.popBackStack();
        });

        presenter.loadGroupMembers(groupInfo.group_id());
    }

    public static SendToMembersFragment newInstance(GroupInfo groupInfo){
        SendToMembersFragment assembleFragment = new SendToMembersFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read back in onCreate.
        bundle.putSerializable("groupInfo", groupInfo);
        assembleFragment.setArguments(bundle);
        return assembleFragment;
    }

    @Override
    public void showMembers(List<GroupMemberItem> members) {
        // Passing true ends the refresh animation as successful, while stopRefreshing ends it with
        // false.
        mRefreshView.finishRefresh(true);
        adapter.replaceData(members);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GroupSettingNavigator) {
            host = (GroupSettingNavigator) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            groupInfo = (GroupInfo) bundle.getSerializable("groupInfo");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateGroupEvent(GroupUpdateEvent event) {
        // Reloads only for events about this fragment's IM group that are flagged as member
        // updates. Other groups and other kinds of update are ignored.
        if (groupInfo != null && TextUtils.equals(event.getGroupId(), groupInfo.im_group_id()) && event.isMembersUpdate()) {
            presenter.loadGroupMembers(groupInfo.group_id());
        }
    }

    @Override
    public void stopRefreshing() {
        mRefreshView.finishRefresh(false);
    }
}
