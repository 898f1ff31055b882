/*
 * Binds the three presenter interfaces to their concrete classes. Each method returns the injected
 * concrete presenter as its interface. @PerActivity makes Dagger cache the interface binding per
 * component.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardMembersPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionSameVotersPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.GroupMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.RewardMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.SameVoterPresenter;

import dagger.Module;
import dagger.Provides;

@Module
class DiscussionGroupModule {

    @Provides
    @PerActivity
    GroupMemberPresenter provideGroupMemberPresenter(DiscussionGroupMemberPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    RewardMemberPresenter provideRewardMemberPresenter(DiscussionRewardMembersPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SameVoterPresenter provideSameVoterPresenter(DiscussionSameVotersPresenter presenter) {
        return presenter;
    }
}
