/*
 * Declares the Dagger component for the discussion group detail screen. It depends on AppComponent
 * for shared services and lists the modules its generated implementation may use. It offers inject
 * methods for the detail activity, its fragments and dialogs, and accessors that return the
 * per-component presenters. The @PerActivity scope applies to the three presenter bindings in
 * DiscussionGroupModule.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.discussion_group.DiscussionGroupApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupDetailActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupMemberFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardDialog;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardMemberFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.SameVoterFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.GroupMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.RewardMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.SameVoterPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
    modules = {DiscussionGroupModule.class, DiscussionGroupApiModule.class, CommonApiModule.class, UserInfoModule.class, CommonApiModule.class,
        BlacklistsApiModule.class, VipApiModule.class})
public interface DiscussionGroupComponent {

    void inject(DiscussionGroupDetailActivity discussionGroupDetailActivity);

    void inject(DiscussionGroupMemberFragment discussionGroupMemberFragment);

    void inject(DiscussionRewardDialog discussionRewardDialog);

    void inject(DiscussionRewardMemberFragment discussionRewardMemberFragment);

    // AuthDialogFragment sits in another package but is injected by this component, which supplies
    // its user info API.
    void inject(AuthDialogFragment authDialogFragment);

    void inject(SameVoterFragment sameVoterFragment);

    // These accessors return the scoped presenters, so fragments that take them from the same
    // component share one instance.
    GroupMemberPresenter groupMemberPresenter();

    SameVoterPresenter sameVoterPresenter();

    RewardMemberPresenter rewardMemberPresenter();
}
