/*
 * Shows a selectable member list for creating a group, adding friends to one, or removing members,
 * depending on the mode in its arguments. bindViews sets up the list, the horizontal strip of
 * picked members and the empty view. It then asks the presenter for group members in REMOVE mode
 * or friends otherwise, passing the locked uids. The presenter answers through showMembers,
 * showLoadError and the result callbacks. Taps toggle rows into mSelectedMembers, which backs the
 * strip and the button label. The option button sends the picks to invite, kick or create, and
 * success finishes the activity.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_manager.adapter.MemberManagerAdapter;
import com.dalvebex.tongzhuogame.international.ui.group_manager.adapter.MemberSelectedAdapter;
import com.dalvebex.tongzhuogame.international.ui.group_manager.injection.GroupManagerComponent;
import com.dalvebex.tongzhuogame.international.ui.group_manager.model.GroupMember;
import com.dalvebex.tongzhuogame.international.ui.group_manager.contract.GroupMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_manager.contract.GroupMemberView;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GroupMemberManagerFragment extends BaseFragment<GroupMemberView, GroupMemberPresenter> implements GroupMemberView {

    @Inject
    EventBus mBus;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mMemberRV)
    RecyclerView mMemberRV;
    @BindView(R.id.mIndicatorRV)
    RecyclerView mIndicatorRV;
    @BindView(R.id.mBtOption)
    TextView mBtOption;
    @BindView(R.id.mBottomMenu)
    View mBottomMenu;

    @Inject
    Resources mResources;

    EmptyView mEmptyView;
    /**
     * Locked uids from the activity; in ADD mode their count is subtracted from the group's
     * upper_limit as the existing headcount.
     */
    ArrayList<Long> mLockUids;
    GroupInfo mGroupInfo;
    int mManagementMode;

    private MemberManagerAdapter mMemberAdapter;
    private MemberSelectedAdapter mSelectedAdapter;
    /**
     * Current picks in tap order. The indicator adapter is built on this same list, so changes
     * made here appear after notifyDataSetChanged.
     */
    private List<GroupMember> mSelectedMembers = new ArrayList<>();
    private List<GroupMember> mInitialMembers;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        // The component is looked up by type from the host, which GroupManagerActivity exposes via
        // getComponent; the presenter is taken from it, not created here.
        GroupManagerComponent groupManagerComponent = componentOf(GroupManagerComponent.class);
        groupManagerComponent.inject(this);
        presenter = groupManagerComponent.getPresenter();
    }

    private void initEmptyView() {
        mEmptyView = new EmptyView(getContext());
        // Retry shows the spinner only while the list is empty, then repeats the same load call
        // that bindViews chose for the mode.
        mEmptyView.setErrorRetryCallback(() -> {
            if (mMemberAdapter.getData().size() == 0) {
                mEmptyView.showLoading();
            }
            if (mManagementMode == GroupManagerActivity.REMOVE) {
                presenter.loadMembers(mLockUids);
            } else {
                presenter.loadFriends(mLockUids);
            }
        });
    }

    @Override
    public void showLoadError() {
        // An error that arrives after data is already shown leaves the list in place; only an
        // empty list switches to the error state.
        if (mMemberAdapter.getData().size() == 0) {
            mEmptyView.showError();
        }
    }

    private void initIndicatorList() {
        mIndicatorRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mIndicatorRV.setHasFixedSize(true);
        mSelectedAdapter = new MemberSelectedAdapter(R.layout.item_selected_group_member, mSelectedMembers);
        mSelectedAdapter.bindToRecyclerView(mIndicatorRV);
    }

    private void updateOptionText() {
        if (mManagementMode == GroupManagerActivity.ADD) {
            // Each label receives the pick count as a format argument; for example, 3 picks in ADD
            // mode fill group_member_add with 3.
            mBtOption.setText(getString(R.string.group_member_add, mSelectedMembers.size()));
        } else if (mManagementMode == GroupManagerActivity.REMOVE) {
            mBtOption.setText(getString(R.string.group_member_remove, mSelectedMembers.size()));
        } else {
            mBtOption.setText(getString(R.string.group_create_enter, mSelectedMembers.size()));
        }

        // onOptionClick checks the count only for ADD and REMOVE, so in CREATE this disabled state
        // is what holds back an empty request once a label update has run.
        mBtOption.setEnabled(mSelectedMembers.size() != 0);
    }

    /**
     * The argument keys here must match those read in onCreate; the lists and the GroupInfo travel
     * as Serializable.
     */
    public static GroupMemberManagerFragment newInstance(int mode, ArrayList<Long> uids, GroupInfo groupInfo) {
        GroupMemberManagerFragment fragment = new GroupMemberManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("managementMode", mode);
        bundle.putSerializable("lockUids", uids);
        bundle.putSerializable("groupInfo", groupInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showGroupDetail(GroupInfo groupInfo) {
        // Hides the progress, opens the group's conversation with CLEAR_TOP so activities above an
        // existing instance are dropped, then closes the picker.
        stopProgress(true);
        startActivity(IMConversationMessagesActivity.getInstance(groupInfo.im_group_id(),
                groupInfo.name(), groupInfo.icon_url(), true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        getActivity().finish();
    }

    @Override
    public void showMembers(List<GroupMember> members, List<GroupMember> initialMembers) {
        // In CREATE mode any initialMembers are copied into the picks, so the strip and the button
        // count start from them; for example, 2 initial members label the button with 2 and enable
        // it.
        mMemberAdapter.replaceData(members);
        mBottomMenu.setVisibility(View.VISIBLE);
        mInitialMembers = initialMembers;

        if (mManagementMode == GroupManagerActivity.CREATE && initialMembers.size() > 0) {
            mSelectedMembers.addAll(initialMembers);
            mSelectedAdapter.notifyDataSetChanged();
        }

        updateOptionText();

        // An empty result shows the empty view; the bottom menu has already been made visible in
        // either case.
        if (members.size() == 0) {
            mEmptyView.showEmpty();
        }
    }

    @Override
    public void showSelectedMembers(List<GroupMember> selected) {
        // Replaces the main list with the given selection and refreshes the label from
        // mSelectedMembers, which this method does not change.
        mMemberAdapter.replaceData(selected);
        mBottomMenu.setVisibility(View.VISIBLE);

        updateOptionText();

        if (selected.size() == 0) {
            mEmptyView.showEmpty();
        }
    }

    @Override
    public void onCreateGroupError() {
        // On a failed create, only the progress stops; the picks and the screen stay as they were.
        stopProgress(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // args is dereferenced without a check, so the fragment must be built through newInstance.
        mManagementMode = args.getInt("managementMode");
        mLockUids = (ArrayList<Long>) args.getSerializable("lockUids");
        mGroupInfo = (GroupInfo) args.getSerializable("groupInfo");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_group_member_manager;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mTitleBar.setToolBarTitle(R.string.cp_game_select);
        mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());

        // Default label before any load; updateOptionText later overwrites it with the
        // mode-specific text and count.
        mBtOption.setText(R.string.group_create_enter);

        mMemberAdapter = new MemberManagerAdapter(R.layout.item_manage_group_member);
        mMemberAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The bounds check ignores taps whose position lies outside the data range.
            if (position < mMemberAdapter.getData().size()) {
                GroupMember member = mMemberAdapter.getData().get(position);
                // Locked rows cannot be toggled.
                if (!member.isLocked()) {
                    // selectedMember holds the toggled state, and the limits apply only when a
                    // pick is turned on. With 40 picks already made, 40 - 40 = 0 blocks ADD and
                    // CREATE. In ADD mode with upper_limit 50 and 45 locked uids, a sixth pick
                    // gives 50 - 45 - 5 = 0 and is blocked. A null upper_limit skips that check,
                    // and REMOVE has no cap.
                    GroupMember selectedMember = member.withSelected(!member.isSelected());
                    // at most 40 members can be picked at once
                    if (mManagementMode == GroupManagerActivity.ADD && selectedMember.isSelected() && 40 -
                            mSelectedAdapter.getData().size() <= 0) {
                        ToastUtils.show(R.string.group_member_once_max);
                        return;
                    } else if (mManagementMode == GroupManagerActivity.ADD && selectedMember.isSelected() && mGroupInfo.upper_limit() != null &&
                            mGroupInfo.upper_limit() - mLockUids.size() - mSelectedAdapter.getData().size() <= 0) {
                        ToastUtils.show(R.string.chat_group_people_upper_limit);
                        return;
                    } else if (mManagementMode == GroupManagerActivity.CREATE && selectedMember.isSelected() && 40 -
                            mSelectedAdapter.getData().size() <= 0) {
                        ToastUtils.show(R.string.group_member_once_max);
                        return;
                    }

                    // Branches on the state before the tap. The pick added here is the same object
                    // put into the adapter row below, so a later untap finds and removes it.
                    if (member.isSelected()) {
                        // 注意是拿已选择队列的member移除，不是本次修改的member
                        mSelectedMembers.remove(member);
                    } else {
                        mSelectedMembers.add(selectedMember);
                    }
                    mMemberAdapter.setData(position, selectedMember);

                    mSelectedAdapter.notifyDataSetChanged();
                    // Keeps the newest pick in view at the end of the strip.
                    mIndicatorRV.scrollToPosition(mSelectedAdapter.getData().size() - 1);
                    updateOptionText();
                }
            }
        });
        mMemberRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mMemberRV.setHasFixedSize(true);
        mMemberAdapter.bindToRecyclerView(mMemberRV);

        initEmptyView();
        mMemberAdapter.setEmptyView(mEmptyView);
        initIndicatorList();

        // REMOVE mode loads through loadMembers and the other modes through loadFriends; both
        // pass the locked uids.
        if (mManagementMode == GroupManagerActivity.REMOVE) {
            presenter.loadMembers(mLockUids);
        } else {
            presenter.loadFriends(mLockUids);
        }
    }

    @OnClick(R.id.mBtOption)
    public void onOptionClick() {
        if (mManagementMode == GroupManagerActivity.ADD) {
            // ADD and REMOVE send nothing when no one is picked; CREATE names the new group from
            // the current user's name through group_name.
            if (mSelectedMembers.size() > 0) {
                showProgress();
                presenter.inviteMembers(mGroupInfo, mSelectedMembers);
            }
        } else if (mManagementMode == GroupManagerActivity.REMOVE) {
            if (mSelectedMembers.size() > 0) {
                showProgress();
                presenter.kickMembers(mGroupInfo, mSelectedMembers);
            }
        } else {
            showProgress();
            presenter.createGroup(getString(R.string.group_name, AppLike.selfName()), mSelectedMembers);
        }
    }

    @Override
    public void onMembersUpdated(boolean success) {
        // Progress stops with the result. Only on success, and only while still attached to an
        // activity, is a members-update event for this group posted and the screen closed.
        stopProgress(success);
        if (success) {
            if (getActivity() != null) {
                mBus.post(GroupUpdateEvent.createMembersUpdate(mGroupInfo.im_group_id()));
                getActivity().finish();
            }
        }
    }

}
