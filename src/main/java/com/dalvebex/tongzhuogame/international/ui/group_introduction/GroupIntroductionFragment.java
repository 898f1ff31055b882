/*
 * Shows a group's introduction page. bindViews starts three presenter loads, for info, rank and
 * games. The presenter answers through the view methods, which set the title and description, fill
 * a member grid limited to fifteen entries, fill the avatar and game rows, and choose what the
 * enter button does. The button can join through the presenter, ask the host to open an
 * application editor, or go straight into the group chat. groupId and channel come from the
 * arguments set in newInstance. groupInfo is set in showGroupInfo, and the click handlers read it
 * afterwards.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.statistics.TrackParams;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.views.HorizontalSpacingItemDecoration;
import com.dalvebex.model.group.GroupGame;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupRankUserInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.LongBox;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.adpter.GroupIntroductionGameAdapter;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.adpter.GroupIntroductionUserAdapter;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.injection.GroupIntroductionComponent;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupIntroductionPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupIntroductionView;
import com.dalvebex.tongzhuogame.international.ui.group_setting.adapter.GroupMemberAdapter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import onactivityresult.ActivityResult;

import org.greenrobot.eventbus.EventBus;

public class GroupIntroductionFragment
        extends BaseFragment<GroupIntroductionView, GroupIntroductionPresenter> implements GroupIntroductionView {

    /**
     * Limit on the member grid. For example, 20 members shows the first 15 and a see-more label
     * that uses the full count of 20.
     */
    private static final int MAX_SHOWN_MEMBERS = 15;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mGameViewContainer)
    RecyclerView mGameViewContainer;
    @BindView(R.id.mSeeMoreTv)
    TextView mSeeMoreTv;
    @BindView(R.id.mSeeMoreFl)
    FrameLayout mSeeMoreFl;
    @BindView(R.id.mGroupDescLayout)
    View mGroupDescLayout;
    @BindView(R.id.mGameLayout)
    View mGameLayout;
    @BindView(R.id.mAvatarLayout)
    View mAvatarLayout;
    @BindView(R.id.mAvatarContainer)
    RecyclerView mAvatarContainer;
    @BindView(R.id.mTvDesc)
    TextView mTvDesc;
    @BindView(R.id.mEnter)
    TextView mEnter;
    @Inject
    EventBus mBus;
    @Inject
    Resources mResources;
    /**
     * Set in onAttach only when the activity implements GroupIntroductionHost, and cleared in
     * onDetach. The see-more and apply clicks call it with no null check.
     */
    private GroupIntroductionHost host;
    private GroupMemberAdapter memberAdapter;
    /**
     * Filled from the "group_id" argument in onCreate; it stays 0 when there are no arguments.
     */
    long groupId;
    private GroupInfo groupInfo;
    /**
     * Rebuilt on each showGroupMembers call from the whole member list, not only from the entries
     * shown.
     */
    private ArrayList<Long> memberUserIds = new ArrayList<>();
    String channel;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_group_introduction;
    }

    /**
     * The description block is only ever made visible here. An empty description leaves it in
     * whatever state the layout gives it.
     */
    private void showGroupDetails() {
        this.mTitleBar.setToolBarTitle(groupInfo.name());
        if (!TextUtils.isEmpty(groupInfo.describe())) {
            mGroupDescLayout.setVisibility(View.VISIBLE);
            mTvDesc.setText(groupInfo.describe());
        }
    }


    private void setupViews() {
        // The title bar's left button finishes the hosting activity instead of popping a fragment.
        mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());
        memberAdapter = new GroupMemberAdapter(R.layout.item_group_member);
        // A three-column grid whose vertical scrolling is turned off, so the member list does not
        // scroll by itself.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        memberAdapter.bindToRecyclerView(mRecyclerView);
        // Only a member click does anything, and it opens that user's profile; the add and remove
        // callbacks are left empty.
        memberAdapter.setMemberActionListener(new GroupMemberAdapter.NoOpMemberActionListener() {
            @Override
            public void onMemberClick(long uid) {
                startActivity(ProfileActivity.newInstance(uid, "group", "group"));
            }

            @Override
            public void onAddMember() {
            }

            @Override
            public void onRemoveMember() {
            }
        });

        // Asks the host to show the full member list for the loaded groupInfo.
        setThrottledClickListener(mSeeMoreFl, v -> host.showGroupMembers(groupInfo));
    }

    /**
     * The keys "group_id" and "channel" must match the keys read back in onCreate.
     */
    public static GroupIntroductionFragment newInstance(long groupId, String channel) {
        GroupIntroductionFragment fragment = new GroupIntroductionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", groupId);
        bundle.putString("channel", channel);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onLoadFailed() {
        // Progress is stopped first, even when the activity is gone.
        stopProgress(true);
        //如果群解散
        if (getActivity() != null && !getActivity().isFinishing()) {
            ToastUtils.show(R.string.im_group_dissolve_tips);
            getActivity().finish();
        }
    }

    @Override
    public void showRankUsers(List<GroupRankUserInfo> users) {
        // A null or empty list leaves the avatar row hidden, as it is in the layout, and binds no
        // adapter.
        if (users != null && users.size() != 0) {
            mAvatarLayout.setVisibility(View.VISIBLE);

            GroupIntroductionUserAdapter mAdapter = new GroupIntroductionUserAdapter(users);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mAvatarContainer.addItemDecoration(new HorizontalSpacingItemDecoration(DensityUtils.dp2px(15)));
            mAvatarContainer.setLayoutManager(manager);
            mAdapter.bindToRecyclerView(mAvatarContainer);
        }
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    public void showGroupGames(List<GroupGame> group) {
        // As with ranks, a null or empty list shows nothing here; showEmptyGames is the separate
        // path for an empty result.
        if (group != null && group.size() != 0) {
            mGameLayout.setVisibility(View.VISIBLE);
            GroupIntroductionGameAdapter groupGameAdapter = new GroupIntroductionGameAdapter(group);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mGameViewContainer.addItemDecoration(new HorizontalSpacingItemDecoration(DensityUtils.dp2px(15)));
            mGameViewContainer.setLayoutManager(manager);
            groupGameAdapter.bindToRecyclerView(mGameViewContainer);
        }
    }

    @Override
    protected void initInjection() {
        // The same component injects mBus and mResources and then supplies the presenter, so both
        // are set before bindViews uses the presenter.
        GroupIntroductionComponent groupMemberComponent = componentOf(GroupIntroductionComponent.class);
        groupMemberComponent.inject(this);
        presenter = groupMemberComponent.getGroupIntroductionPresenter();
    }

    /**
     * The button is labelled as a join. A click shows progress and asks the presenter to join with
     * the loaded groupInfo and channel; onJoinGroupSuccess and onJoinGroupFailed are the callbacks
     * that stop that progress.
     */
    @Override
    public void showNoMembers() {
        //按钮需要显示成加入群聊
        mEnter.setVisibility(View.VISIBLE);
        mEnter.setText(R.string.join_group);


        setThrottledClickListener(mEnter, v -> {
            showProgress();
            presenter.joinGroup(groupInfo, channel);
            AppLike.getTrackManager().track("group_join_click_from_introduce_page", TrackParams.ofGroupId(groupInfo.group_id()));

        });
    }

    /**
     * The button keeps its current text. A click hands groupId to the host to open the application
     * editor and does not call the presenter.
     */
    @Override
    public void showNoRank() {
        //1.按钮要显示 申请群聊
        mEnter.setVisibility(View.VISIBLE);
        setThrottledClickListener(mEnter, v -> {
            host.editGroupApplication(groupId);
            AppLike.getTrackManager().track("group_join_click_from_introduce_page", TrackParams.ofGroupId(groupInfo.group_id()));

        });

    }

    /**
     * Keeps the uid of an item only when it has a user and its type is 0. For example, a user of
     * type 0, a user of type 1 and an item with no user give a list holding just the first uid.
     */
    public ArrayList<Long> extractUserIds(List<GroupMemberItem> users) {
        ArrayList<Long> userIds = new ArrayList<>(users.size());
        for (GroupMemberItem memberItem : users) {
            if (memberItem.getUser() != null && memberItem.getType() == 0) {
                userIds.add(memberItem.getUser().uid());
            }
        }
        return userIds;
    }


    /**
     * Opens the group conversation with FLAG_ACTIVITY_CLEAR_TOP, finishes this activity, and then
     * posts a LongBox holding groupId on the bus. The empty-members click also calls this method
     * directly.
     */
    @Override
    public void showRefreshDone() {
        stopProgress(true);
        //1.直接进入群聊
        startActivity(IMConversationMessagesActivity.getInstance(
                groupInfo.im_group_id(),
                groupInfo.name(),
                groupInfo.icon_url(),
                true
        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        getActivity().finish();
        mBus.post(new LongBox(groupId));
    }

    @Override
    protected void bindViews(View view) {
        // setupViews must run before the loads start, because showGroupMembers writes to
        // memberAdapter, which setupViews creates.
        super.bindViews(view);
        setupViews();
        presenter.loadGroupInfo(groupId);
        presenter.loadGroupRank(groupId);
        presenter.getGroupGame(groupId);

        AppLike.getTrackManager().track("group_introduce_page_view", TrackParams.ofGroupId(groupId));

    }

    @Override
    public void showGroupMembers(List<GroupMemberItem> users) {
        // Copies the list so that trimming it with subList never changes the caller's list.
        List<GroupMemberItem> members = new ArrayList<>();
        members.addAll(users);
        memberUserIds.clear();
        // The ids are taken before trimming, so they cover all members, including those beyond the
        // fifteen shown.
        memberUserIds.addAll(extractUserIds(members));

        // For 16 or more members the list is cut to the first 15 and the see-more entry is shown.
        // For 15 or fewer, the see-more entry is left as it was.
        if (members.size() > MAX_SHOWN_MEMBERS) {
            members = members.subList(0, MAX_SHOWN_MEMBERS);
            mSeeMoreFl.setVisibility(View.VISIBLE);
            // The label uses users.size(), the full count, not the trimmed size.
            mSeeMoreTv.setText(getString(R.string.im_group_see_more_members, users.size()));
        }
        memberAdapter.replaceData(members);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the onactivityresult library, which routes it to this fragment.
        ActivityResult.onResult(requestCode, resultCode, data).into(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any other activity leaves host null.
        if (activity instanceof GroupIntroductionHost) {
            host = (GroupIntroductionHost) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, groupId stays 0 and channel stays null.
        if (bundle != null) {
            channel = bundle.getString("channel");
            groupId = bundle.getLong("group_id");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference here stops the fragment from holding the activity after detach.
        host = null;
    }

    @Override
    public void showEmptyMembers() {
        mEnter.setVisibility(View.VISIBLE);
        mEnter.setText(R.string.join_group);
        // Unlike showNoMembers, this click makes no join request and goes straight to the
        // conversation through showRefreshDone.
        setThrottledClickListener(mEnter, v -> {
            showRefreshDone();
            AppLike.getTrackManager().track("group_join_click_from_introduce_page", TrackParams.ofGroupId(groupInfo.group_id()));
        });
    }

    @Override
    public void showEmptyGames() {
        // Only stops progress; the game row stays hidden.
        stopProgress(false);
    }


    @Override
    public void showGroupInfo(GroupInfo info) {
        // Stored before showGroupDetails runs, because that method and the later click handlers
        // read this field.
        this.groupInfo = info;
        showGroupDetails();
    }

    @Override
    public void onJoinGroupSuccess() {
        stopProgress(true);
        // Unlike showRefreshDone, this adds no CLEAR_TOP flag and posts no LongBox event.
        startActivity(IMConversationMessagesActivity.getInstance(groupInfo.im_group_id(), groupInfo.name(),
                groupInfo.icon_url(), true));
        getActivity().finish();
    }

    @Override
    public void onJoinGroupFailed() {
        // Only stops progress; the button and its click handler stay as they were, so the user can
        // try again.
        stopProgress(false);
    }
}
