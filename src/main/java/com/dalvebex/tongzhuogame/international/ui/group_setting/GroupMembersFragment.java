/*
 * Shows the members of one group in a three-column grid with pull-to-refresh, driven by a
 * presenter that answers through the view callbacks. The group comes from the arguments in
 * onCreate and is dereferenced in bindViews, which wires the list and starts the first load; a
 * pull or a matching GroupUpdateEvent reloads the same way. showMemberIds keeps the ids handed to
 * the add and remove screens, and showMembers sets the title and fills the grid. The owner gets
 * add and remove tiles at once; anyone else waits for the group setting, and onGroupSettingLoaded
 * may add just the add tile.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupSettingInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerActivity;
import com.dalvebex.tongzhuogame.international.ui.group_setting.adapter.GroupMemberAdapter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.di.GroupSettingComponent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupMembersPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupMembersView;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupMembersFragment extends BaseFragment<GroupMembersView, GroupMembersPresenter> implements GroupMembersView {

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mRefreshView)
    SmartRefreshLayout mRefreshView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    GroupMemberAdapter memberAdapter;
    GroupInfo groupInfo;

    /**
     * Replaced wholesale by showMemberIds; the add tile passes it to GroupManagerActivity with 1
     * and the remove tile with 2.
     */
    private ArrayList<Long> memberIds = new ArrayList<>();
    /**
     * Set only when the attaching activity implements GroupSettingNavigator and cleared in
     * onDetach; the title bar's back button relies on it.
     */
    private GroupSettingNavigator host;

    public static GroupMembersFragment newInstance(GroupInfo groupInfo) {
        GroupMembersFragment fragment = new GroupMembersFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupInfo", groupInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void stopRefresh() {
        // Closes the refresh indicator as failed; showMembers closes it as a success, and these
        // are the only two places in this class that close it.
        mRefreshView.finishRefresh(false);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_group_members;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        GroupSettingComponent component = componentOf(GroupSettingComponent.class);
        component.inject(this);
        this.presenter = component.groupMembersPresenter();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mTitleBar.setLeftButtonClickListener(v -> host.popBackStack());

        mRefreshView.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            presenter.loadGroupMembers(groupInfo.group_id());
        });
        // Width -1 is match parent; the height is given in px here (65dp converted) and in dp to
        // setHeaderHeight, so both mean 65dp.
        mRefreshView.setRefreshHeader((RefreshHeader) new TzRefreshHeader(getContext()), -1, DensityUtils.dp2px(65));
        mRefreshView.setFooterMaxDragRate(1.5f);
        mRefreshView.setHeaderHeight(65f);
        mRefreshView.setHeaderMaxDragRate(1.5f);

        memberAdapter = new GroupMemberAdapter(R.layout.item_group_member);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        memberAdapter.bindToRecyclerView(mRecyclerView);
        // Shown when replaceData gets an empty list, which can happen only for non-owners, since
        // the owner always gets two action tiles appended.
        memberAdapter.setEmptyView(R.layout.load_empty_view);
        memberAdapter.setMemberActionListener(new GroupMemberAdapter.NoOpMemberActionListener() {
            @Override
            public void onMemberClick(long memberUId) {
                startActivity(ProfileActivity.newInstance(memberUId, "group", ""));
            }

            @Override
            public void onAddMember() {
                // Passes the field itself, so the ids are whatever showMemberIds last stored at
                // the time of the tap.
                startActivity(GroupManagerActivity.getInstance(1, groupInfo, memberIds));
            }

            @Override
            public void onRemoveMember() {
                startActivity(GroupManagerActivity.getInstance(2, groupInfo, memberIds));
            }
        });

        presenter.loadGroupMembers(groupInfo.group_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateGroupEvent(GroupUpdateEvent event) {
        // The event carries the IM group id, so it is compared with im_group_id, while the reload
        // uses group_id; events for other groups or without a member change are ignored.
        if (groupInfo != null && TextUtils.equals(event.getGroupId(), groupInfo.im_group_id()) && event.isMembersUpdate()) {
            presenter.loadGroupMembers(groupInfo.group_id());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Instances from newInstance always carry the group; without arguments groupInfo stays
            // null.
            groupInfo = ((GroupInfo) arguments.getSerializable("groupInfo"));
        }
    }

    @Override
    public void showMemberIds(List<Long> memberIds) {
        this.memberIds.clear();
        this.memberIds.addAll(memberIds);
    }

    @Override
    public void showMembers(List<GroupMemberItem> members) {
        // The count is taken before any action tile is added, so 5 members read 5, not 7; the name
        // is passed through TextEllipsis with a limit of 8.
        mTitleBar.setToolBarTitle(getString(R.string.im_group_title_formatter,
                TextEllipsis.ellipsize(groupInfo.name(), 8),
                members.size()));
        // Action tiles go into the list the presenter passed in; for non-owners the presenter is
        // asked for the group setting, which comes back through onGroupSettingLoaded.
        if (AppLike.isMyself(groupInfo.owner_uid())) {
            members.add(GroupMemberItem.createAddMemberItem());
            members.add(GroupMemberItem.createRemoveMemberItem());
        } else {
            presenter.loadGroupSetting(groupInfo.group_id());
        }
        mRefreshView.finishRefresh(true);
        // replaceData swaps the whole list, so an add tile placed earlier by onGroupSettingLoaded
        // is gone until that setting loads again.
        memberAdapter.replaceData(members);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GroupSettingNavigator) {
            host = (GroupSettingNavigator) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    @Override
    public void onGroupSettingLoaded(GroupSettingInfo groupSettingInfo) {
        // A need_apply() of 0 lets non-owners add members, so only the add tile is appended,
        // straight into the adapter's data with a full redraw.
        if (!AppLike.isMyself(groupInfo.owner_uid())) {
            if (groupSettingInfo.need_apply() == 0) {
                memberAdapter.getData().add(GroupMemberItem.createAddMemberItem());
                memberAdapter.notifyDataSetChanged();
            }
        }
    }
}
