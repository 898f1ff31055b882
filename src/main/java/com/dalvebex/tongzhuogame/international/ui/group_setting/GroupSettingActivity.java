/*
 * Hosts the group-setting screens in one container and implements the navigator those fragments
 * use to move between them. The intent from getIntent carries the IM group id, channel, start mode
 * and group; on first creation the mode picks which fragment is added without a back-stack entry,
 * and any other or null mode falls back to GroupSettingFragment. Later screens are added on top
 * with custom animations and back-stack entries, and popBackStack finishes the activity once
 * nothing is left to pop. It also builds the GroupSettingComponent its fragments inject from and
 * closes itself when a ConversationState for this group arrives on the bus.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.statistics.TrackParams;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.group_setting.di.DaggerGroupSettingComponent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.di.GroupSettingComponent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationState;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupSettingActivity extends BaseTZActivity implements HasComponent<GroupSettingComponent>, GroupSettingNavigator {

    /**
     * Each mode string also equals the tag its fragment is added under.
     */
    public static final String MODE_NORMAL = "GroupSettingFragment";
    public static final String MODE_EDIT_NOTICE = "EditGroupNoticeFragment";
    public static final String MODE_SEND_TO_MEMBERS = "SendToMembersFragment";
    public static final String MODE_ALL_MEMBERS = "GroupMembersFragment";

    /**
     * readIntentExtras overwrites this default, even with null when the intent has no mode; null
     * then takes the GroupSettingFragment branch in onCreate.
     */
    String mode = MODE_NORMAL;
    String imGroupId;
    String channel;
    GroupInfo groupInfo;

    @Inject
    EventBus mBus;
    private GroupSettingComponent component;

    /**
     * Keys must match those in readIntentExtras; groupInfo may be null for the default mode, which
     * uses imGroupId and channel, but the other modes dereference it.
     */
    public static Intent getIntent(String imGroupId, String channel, String mode, GroupInfo groupInfo) {
        Intent intent = new Intent(AppLike.getContext(), GroupSettingActivity.class);
        intent.putExtra("im_group_id", imGroupId);
        intent.putExtra("channel", channel);
        intent.putExtra("mode", mode);
        intent.putExtra("groupInfo", groupInfo);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        // Built per activity from the app component and exposed through getComponent, so it has to
        // exist before a fragment injects from it.
        component = DaggerGroupSettingComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseIMConversationEvent(ConversationState event) {
        // Either id may be the one in use: the default mode keeps only imGroupId, while the other
        // modes carry the group in groupInfo.
        if (TextUtils.equals(event.getConversationId(), imGroupId) ||
                (groupInfo != null && TextUtils.equals(event.getConversationId(), groupInfo.im_group_id()))) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        readIntentExtras();
        // On recreation the fragment manager restores the fragments itself, so adding them again
        // would stack duplicates.
        if (savedInstanceState == null) {
            if (TextUtils.equals(mode, MODE_ALL_MEMBERS)) {
                // No animation and no back-stack entry: this is the root screen, so leaving it
                // through popBackStack finishes the activity.
                showMembersFragment(groupInfo, false);
            } else if (TextUtils.equals(mode, MODE_SEND_TO_MEMBERS)) {
                showSendToMembersFragment(groupInfo);
            } else if (TextUtils.equals(mode,MODE_EDIT_NOTICE)){
                showEditNoticeFragment(groupInfo);
            }else {
                safeCommit(getSupportFragmentManager().beginTransaction()
                        .add(R.id.content_view, GroupSettingFragment.newInstance(imGroupId, channel), MODE_NORMAL));
            }
        }
    }

    /**
     * 群成员列表
     */
    @Override
    public void showGroupMembers(GroupInfo groupInfo) {
        // Reached from another screen, so it animates and pushes a back-stack entry.
        showMembersFragment(groupInfo, true);
    }

    /**
     * 编辑群公告
     */
    @Override
    public void editGroupNotice(GroupInfo groupInfo) {
        // Differs from editGroupDesc only in passing 0 instead of 1 to EditGroupNoticeFragment,
        // under the same tag and back-stack name.
        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left,
                        R.anim.base_out_from_left,
                        R.anim.base_hold,
                        R.anim.base_out_from_left)
                .add(R.id.content_view,
                        EditGroupNoticeFragment.newInstance(groupInfo, 0),
                        "EditGroupNoticeFragment")
                .addToBackStack("EditGroupNoticeFragment"));
    }

    /**
     * 编辑群描述.
     */
    @Override
    public void editGroupDesc(GroupInfo groupInfo) {
        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left,
                        R.anim.base_out_from_left,
                        R.anim.base_hold,
                        R.anim.base_out_from_left)
                .add(R.id.content_view,
                        EditGroupNoticeFragment.newInstance(groupInfo, 1),
                        "EditGroupNoticeFragment")
                .addToBackStack("EditGroupNoticeFragment"));
    }

    /**
     * 编辑群名称
     */
    @Override
    public void editGroupName(GroupInfo groupInfo) {
        // Same animations and back-stack pattern as the notice and description editors, with its
        // own tag.
        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left,
                        R.anim.base_out_from_left,
                        R.anim.base_hold,
                        R.anim.base_out_from_left)
                .add(R.id.content_view,
                        EditGroupNameFragment.newInstance(groupInfo),
                        "EditGroupNameFragment")
                .addToBackStack("EditGroupNameFragment"));
    }

    /**
     * 显示群成员列表
     */
    private void showMembersFragment(GroupInfo groupInfo, boolean needAnimation) {
        // needAnimation is false only for the root screen added from onCreate.
        if (needAnimation) {
            safeCommit(getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.base_in_from_left,
                            R.anim.base_out_from_left,
                            R.anim.base_hold,
                            R.anim.base_out_from_left)
                    .add(R.id.content_view,
                            GroupMembersFragment.newInstance(groupInfo),
                            MODE_ALL_MEMBERS)
                    .addToBackStack(MODE_ALL_MEMBERS));
        } else {
            safeCommit(getSupportFragmentManager().beginTransaction().add(R.id.content_view,
                    GroupMembersFragment.newInstance(groupInfo), MODE_ALL_MEMBERS));
        }
        // Tracked on both paths, so groupInfo must be non-null whichever way this is reached.
        AppLike.getTrackManager().track("more_group_member_grouper",
                TrackParams.ofGroup(groupInfo.group_id()));

    }

    private void showSendToMembersFragment(GroupInfo groupInfo) {
        // Root screen for its mode, added without a back-stack entry.
        safeCommit(getSupportFragmentManager().beginTransaction().add(R.id.content_view,
                SendToMembersFragment.newInstance(groupInfo), MODE_SEND_TO_MEMBERS));
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        imGroupId = intent.getStringExtra("im_group_id");
        channel = intent.getStringExtra("channel");
        mode = intent.getStringExtra("mode");
        groupInfo = (GroupInfo) intent.getSerializableExtra("groupInfo");
    }

    @Override
    public void popBackStack() {
        // When popBackStackImmediate() returns false the activity finishes, so leaving the first screen closes it.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }

    }

    @Override
    public GroupSettingComponent getComponent() {
        // Null until injectDependencies has run.
        return component;
    }

    private void showEditNoticeFragment(GroupInfo groupInfo) {
        // Root variant of editGroupNotice: same fragment, argument 0 and tag, but no animation or
        // back-stack entry, so back finishes the activity.
        safeCommit(getSupportFragmentManager().beginTransaction()
                .add(R.id.content_view,
                        EditGroupNoticeFragment.newInstance(groupInfo, 0),
                        "EditGroupNoticeFragment"));
    }
}
