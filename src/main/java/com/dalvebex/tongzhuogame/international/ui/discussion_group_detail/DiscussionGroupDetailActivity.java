/*
 * Single-activity host for a discussion group's screens: it builds the Dagger component that its
 * fragments fetch through getComponent, shows the member list as the root fragment, and pushes the
 * other screens on top of it with a back stack. Post details open in a separate activity.
 * popBackStack unwinds the pushed fragments and finishes the activity once only the root is left.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.model.discussion_group.VoteInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.di.DaggerDiscussionGroupComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.di.DiscussionGroupComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts the screens of one discussion group: its members, the reward members and the same voters
 * of a post. A single post opens in {@link DiscussionActivity}.
 */
public class DiscussionGroupDetailActivity extends BaseTZActivity
        implements HasComponent<DiscussionGroupComponent>, DiscussionGroupController {

    @Inject
    EventBus mBus;

    /**
     * Built in injectDependencies and null until then, so fragments must not ask for it earlier.
     */
    private DiscussionGroupComponent component;

    /**
     * Taken from the launch intent; 0 when the extra is missing.
     */
    long groupId;

    /**
     * Opens one post of a discussion group.
     */
    public static Intent discussion(long discussionId) {
        return DiscussionActivity.newIntent(discussionId);
    }

    /**
     * Opens a discussion group.
     */
    public static Intent discussionGroup(long groupId) {
        Intent intent = new Intent(AppLike.getContext(), DiscussionGroupDetailActivity.class);
        // The key must match the one onCreate reads.
        intent.putExtra("groupId", groupId);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerDiscussionGroupComponent.builder()
                .setAppComponent(getApplicationComponent())
                .build();
        // Injection runs after build, so mBus is set before getEventBus hands it out.
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        groupId = getIntent().getLongExtra("groupId", 0);
        // Only on a fresh start: after recreation the fragment manager restores the member
        // fragment itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // The root is added without a back stack entry, so popping never removes it.
            safeCommit(getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_view, DiscussionGroupMemberFragment.newInstance(groupId),
                            DiscussionGroupMemberFragment.class.getSimpleName()));
        }
    }

    private void push(Fragment fragment) {
        // Fragments are added over the current one rather than replacing it, and recorded on the
        // back stack under their class name, so back undoes each push.
        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                .add(R.id.content_view, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName()));
    }

    @Override
    public void showSameVoters(long discussionId, VoteInfo voteInfo) {
        push(SameVoterFragment.newInstance(discussionId, voteInfo));
    }

    @Override
    public void showDiscussionDetail(long groupId, long discussionId) {
        startActivity(discussion(discussionId));
    }

    @Override
    public void showDiscussionGroupMember(long discussionId) {
        push(DiscussionGroupMemberFragment.newInstance(discussionId));
    }

    @Override
    public void showRewardMembers(long discussionId) {
        push(DiscussionRewardMemberFragment.newInstance(discussionId));
    }

    @Override
    public void popBackStack() {
        // Nothing to pop means only the root is showing, so back leaves the screen.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }

    @Override
    public DiscussionGroupComponent getComponent() {
        return component;
    }
}
