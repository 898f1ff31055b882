/*
 * Dialog fragment that inflates dialog_discussion_reward and gets three objects injected: the
 * discussion group API, the API for the user's own info, and the conversation manager. View setup
 * and reference release do nothing.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import android.view.View;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.di.DiscussionGroupComponent;

import app.chat.notify.ConversationManager;

import javax.inject.Inject;

/**
 * Reward dialog of a discussion post; its APIs come from the discussion group component.
 */
public class DiscussionRewardDialog extends BaseDialogFragment {

    @Inject
    DiscussionGroupApi discussionGroupApi;

    @Inject
    SelfInfoApi selfInfoApi;

    @Inject
    ConversationManager imManager;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_discussion_reward;
    }

    @Override
    protected void injectDependencies() {
        // The three @Inject fields are filled only by this call, so they stay null until it has
        // run.
        componentOf(DiscussionGroupComponent.class).inject(this);
    }

    @Override
    protected void releaseRefs() {
    }

    @Override
    protected void initView(View view) {
    }
}
