/*
 * Hosts the group introduction screens in a single content container. onCreate reads the group id
 * and channel from the intent built by getInstance and, only on a fresh start, adds
 * GroupIntroductionFragment. The activity builds the Dagger component that child fragments get
 * through getComponent. As GroupIntroductionHost, it puts the application editor or the member
 * list on top and pops them, closing the activity once nothing is left to pop.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.statistics.TrackParams;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.injection.DaggerGroupIntroductionComponent;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.injection.GroupIntroductionComponent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupMembersFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 群介绍页面整体的FragmentTransaction都放到这里
 */
public class GroupIntroductionActivity extends BaseTZActivity implements HasComponent<GroupIntroductionComponent>, GroupIntroductionHost {

    String channel;
    /**
     * 0 when the intent carries no "group_id" extra.
     */
    long groupId;
    private GroupIntroductionComponent groupComponent;

    @Inject
    EventBus eventBus;

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        groupComponent = DaggerGroupIntroductionComponent.builder()
                .appComponent(getAppComponent())
                .build();
        groupComponent.inject(this);
    }

    @Override
    public void editGroupApplication(long groupId) {
        // The editor is added on top with a back-stack entry, so popBackStack removes it and the
        // screen underneath shows again.
        this.safeCommit(getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.content_view, EditGroupApplicationFragment.newInstance(groupId), "EditGroupApplicationFragment")
                .addToBackStack("EditGroupApplicationFragment"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        groupId = intent.getLongExtra("group_id", 0);
        channel = intent.getStringExtra("channel");
        setContentView(R.layout.content_view);
        // After a restore, the fragment manager re-creates the fragments itself, so adding here
        // again would put a duplicate on top.
        if (savedInstanceState == null) {
            this.safeCommit(getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_view, GroupIntroductionFragment.newInstance(groupId, channel), "GroupSettingFragment"));
        }
    }

    public static Intent getInstance(long groupId, String channel) {
        Intent intent = new Intent(AppLike.getContext(), GroupIntroductionActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("channel", channel);
        return intent;
    }

    @Override
    public GroupIntroductionComponent getComponent() {
        return groupComponent;
    }

    @Override
    public void popBackStack() {
        // popBackStackImmediate returns false when nothing is on the back stack, as with the root
        // introduction fragment, which was added without an entry; the activity then finishes.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }

    @Override
    public void showGroupMembers(GroupInfo groupInfo) {
        showGroupFragment(groupInfo, true);
        // Tracking uses the activity's own groupId from the intent, not the id inside groupInfo.
        AppLike.getTrackManager().track("more_group_member_grouper", TrackParams.create(groupId, "apply"));
    }

    private void showGroupFragment(GroupInfo groupInfo, boolean anim) {
        // The animated branch puts the member list on the back stack with enter and pop
        // animations. The other branch adds GroupMembersFragment with no back-stack entry, so
        // popBackStack cannot return from it.
        if (anim) {
            this.safeCommit(getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                    .add(R.id.content_view, GroupIntroctionMembersFragment.newInstance(groupInfo), "GroupMembersFragment")
                    .addToBackStack("GroupMembersFragment"));
        } else {
            this.safeCommit(getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_view, GroupMembersFragment.newInstance(groupInfo), "GroupMembersFragment"));
        }
    }
}
