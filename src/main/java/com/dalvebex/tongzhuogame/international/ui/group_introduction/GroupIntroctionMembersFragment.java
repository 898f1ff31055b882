/*
 * Shows a group's members in a three-column grid with pull-to-refresh, inside an activity that
 * manages the back stack. bindViews sets up the list and asks the presenter for the members of the
 * group passed through newInstance. The presenter answers through showMembers, showMemberIds,
 * onGroupSettingLoaded or stopRefresh. The group owner gets add and remove tiles appended to the
 * list. For anyone else the group setting is fetched, and an add tile is appended only when
 * need_apply is 0. Member-change events for this group reload the list, and add or remove taps
 * open GroupManagerActivity with the current member ids.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupSettingInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.injection.GroupIntroductionComponent;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerActivity;
import com.dalvebex.tongzhuogame.international.ui.group_setting.adapter.GroupMemberAdapter;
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

public class GroupIntroctionMembersFragment extends BaseFragment<GroupMembersView, GroupMembersPresenter> implements GroupMembersView {

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mRefreshView)
    SmartRefreshLayout mRefreshView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;


    GroupMemberAdapter memberAdapter;

    /**
     * Filled through showMemberIds and handed to GroupManagerActivity on an add or remove
     * click.
     */
    private ArrayList<Long> selectedMemberIds = new ArrayList<>();
    /**
     * Set in onAttach when the activity implements GroupIntroductionHost, and cleared in onDetach.
     */
    private GroupIntroductionHost backStackHost;

    /**
     * Deserialized from the "groupInfo" argument in onCreate; bindViews and the callbacks read its
     * ids and owner from it.
     */
    GroupInfo groupInfo;

    public static GroupIntroctionMembersFragment newInstance(GroupInfo groupInfo) {
        GroupIntroctionMembersFragment instance = new GroupIntroctionMembersFragment();
        Bundle args = new Bundle();
        args.putSerializable("groupInfo", groupInfo);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void stopRefresh() {
        // Finishing with false marks the refresh as failed, unlike showMembers, which finishes
        // with true.
        mRefreshView.finishRefresh(false);
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        GroupIntroductionComponent groupIntroductionComponent = componentOf(GroupIntroductionComponent.class);
        groupIntroductionComponent.inject(this);
        presenter = groupIntroductionComponent.getGroupSettingPresenter();
    }

    @Override
    public void showMemberIds(List<Long> ids) {
        // Clearing first replaces the previous ids instead of piling up duplicates across reloads.
        selectedMemberIds.clear();
        selectedMemberIds.addAll(ids);
    }

    @Override
    public void showMembers(List<GroupMemberItem> members) {
        // The title holds the group name shortened by TextEllipsis to 8 and the member count. The
        // count is taken before any tiles are appended, so a group of 5 shows 5, not 7.
        mTitleBar.setToolBarTitle(getString(R.string.im_group_title_formatter,
                TextEllipsis.ellipsize(groupInfo.name(), 8), members.size()));
        // Tiles are appended to the list passed in. Non-owners trigger a setting load, and its
        // answer may add an add tile later in onGroupSettingLoaded.
        if(AppLike.isMyself(groupInfo.owner_uid())){
            members.add(GroupMemberItem.createAddMemberItem());
            members.add(GroupMemberItem.createRemoveMemberItem());
        }else{
            presenter.loadGroupSetting(groupInfo.group_id());
        }
        mRefreshView.finishRefresh(true);
        // The data is replaced after the tiles are appended, so the tiles appear at the end of the
        // grid.
        memberAdapter.replaceData(members);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GroupIntroductionHost) {
            backStackHost = (GroupIntroductionHost) activity;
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
        backStackHost = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateGroupEvent(GroupUpdateEvent event) {
        // Reloads only when the event's group id equals this group's IM id and the event flags a
        // member change; any other update is ignored.
        if (groupInfo != null && TextUtils.equals(event.getGroupId(), groupInfo.im_group_id()) && event.isMembersUpdate()) {
            presenter.loadGroupMembers(groupInfo.group_id());
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_group_members;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mTitleBar.setLeftButtonClickListener(view1 -> backStackHost.popBackStack());
        mRefreshView.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
                presenter.loadGroupMembers(groupInfo.group_id());
        });

        // The refresh header is 65 dp tall, and both header and footer can be dragged to 1.5 times
        // their size.
        mRefreshView.setRefreshHeader(new TzRefreshHeader(getContext()), FrameLayout.LayoutParams.MATCH_PARENT,
                com.dalvebex.common.utils.display.DensityUtils.dp2px(65));
        mRefreshView.setFooterMaxDragRate(1.5f);
        mRefreshView.setHeaderHeight(65.0f);
        mRefreshView.setHeaderMaxDragRate(1.5f);
        memberAdapter = new GroupMemberAdapter(R.layout.item_group_member);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        memberAdapter.bindToRecyclerView(mRecyclerView);
        // An empty list shows load_empty_view instead of a blank grid.
        memberAdapter.setEmptyView(R.layout.load_empty_view);
        memberAdapter.setMemberActionListener(new GroupMemberAdapter.NoOpMemberActionListener() {
            @Override
            public void onMemberClick(long uid) {
                // Opens the tapped member's profile, passing the fixed arguments "group" and an
                // empty string.
                startActivity(ProfileActivity.newInstance(uid,"group",""));
            }

            @Override
            public void onAddMember() {
                // Add taps pass 1 and remove taps pass 2 as the first argument; both hand over the
                // ids last received through showMemberIds.
                startActivity(GroupManagerActivity.getInstance(1, groupInfo, selectedMemberIds));
            }

            @Override
            public void onRemoveMember() {
                startActivity(GroupManagerActivity.getInstance(2, groupInfo, selectedMemberIds));
            }
        });
        // The first load starts as soon as the views are bound; the refresh listener above handles
        // later pulls.
        presenter.loadGroupMembers(groupInfo.group_id());
    }

    @Override
    public void onGroupSettingLoaded(GroupSettingInfo groupSettingInfo) {
        // Owners already got their tiles in showMembers, so only non-owners can reach the append.
        // The add tile goes into the adapter's live data, and notifyDataSetChanged redraws the
        // grid. A non-zero need_apply adds nothing.
        if(!AppLike.isMyself(groupInfo.owner_uid()) && groupSettingInfo.need_apply() == 0){
            memberAdapter.getData().add(GroupMemberItem.createAddMemberItem());
            memberAdapter.notifyDataSetChanged();
        }
    }
}
