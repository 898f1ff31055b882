/*
 * Hosts the group member picker. getInstance packs a mode, a group and locked user ids into an
 * Intent. onCreate unpacks them and attaches GroupMemberManagerFragment with the same values, or
 * finishes at once for an unknown mode. injectDependencies builds the GroupManagerComponent that
 * the fragment later reads through getComponent. The injected EventBus lets the screen close
 * itself when a matching conversation event arrives.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.group_manager.injection.DaggerGroupManagerComponent;
import com.dalvebex.tongzhuogame.international.ui.group_manager.injection.GroupManagerComponent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationState;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupManagerActivity extends BaseTZActivity implements HasComponent<GroupManagerComponent> {

    @Inject
    EventBus mBus;

    GroupInfo groupInfo;
    ArrayList<Long> lockUids;
    int managementMode;
    private GroupManagerComponent component;

    /**
     * Mode values. onCreate accepts only these three, so any other value finishes the activity,
     * including the -1 default for a missing extra.
     */
    public static final int CREATE = 0;
    public static final int ADD = 1;
    public static final int REMOVE = 2;

    /**
     * The extra keys written here must match the ones read in onCreate; renaming only one side
     * leaves onCreate with -1 and nulls.
     */
    public static Intent getInstance(int managementMode, GroupInfo groupInfo, ArrayList<Long> lockUids) {
        Intent intent = new Intent(AppLike.getContext(), GroupManagerActivity.class);
        intent.putExtra("mManagementMode", managementMode);
        intent.putExtra("mGroupInfo", groupInfo);
        intent.putExtra("mLockUids", lockUids);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerGroupManagerComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    /**
     * Runs on the main thread and finishes only when a group is present and its im_group_id equals
     * the event's conversation id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseIMConversationEvent(ConversationState conversationState) {
        if (groupInfo != null && TextUtils.equals(conversationState.getConversationId(), groupInfo.im_group_id())) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        managementMode = intent.getIntExtra("mManagementMode", -1);
        groupInfo = (GroupInfo) intent.getSerializableExtra("mGroupInfo");
        lockUids = (ArrayList<Long>) intent.getSerializableExtra("mLockUids");

        setContentView(R.layout.content_view);

        if (managementMode == CREATE || managementMode == ADD || managementMode == REMOVE) {
            // On recreation the fragment manager restores the existing fragment, so adding it only
            // on a fresh start avoids two stacked copies.
            if (savedInstanceState == null) {
                safeCommit(getSupportFragmentManager().beginTransaction()
                        .add(R.id.content_view, GroupMemberManagerFragment.newInstance(managementMode, lockUids,
                                groupInfo), "GroupMemberManagerFragment"));
            }
        } else {
            finish();
        }
    }

    @Override
    public GroupManagerComponent getComponent() {
        return component;
    }
}
