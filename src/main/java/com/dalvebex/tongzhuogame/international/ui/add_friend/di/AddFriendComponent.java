/*
 * Declares the add-friend dependency graph, scoped @PerActivity. It depends on AppComponent for
 * app-wide objects and draws the rest from the listed modules. Views fill their fields through the
 * inject methods. They reach the three presenters through the accessor methods, which hold one
 * presenter of each kind per component instance.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendActivity;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendFragment;
import com.dalvebex.tongzhuogame.international.ui.add_friend.SearchFriendFragment;
import com.dalvebex.tongzhuogame.international.ui.add_friend.SearchGroupFragment;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.FollowingPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.GroupSearchPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.UserSearchPresenter;

import dagger.Component;

/**
 * This component can be used for AddFriendActivity, AddFriendFragment, SearchFriendFragment and SearchGroupFragment
 */

@PerActivity
@Component(dependencies = AppComponent.class, modules = {

        AddFriendModule.class,

        UserInfoModule.class,
        VipApiModule.class,
        GameModule.class,
        ChallengeApiModule.class,
        GroupModule.class
})
public interface AddFriendComponent {

    // The inject methods only set fields on the given object and return nothing; presenters are
    // reached through the accessors below, not through injection.
    void inject(AddFriendActivity addFriendActivity);

    void inject(AddFriendFragment addFriendFragment);

    void inject(SearchFriendFragment searchFriendFragment);

    void inject(SearchGroupFragment searchGroupFragment);

    // Each accessor returns the same object on every call to one component, because
    // AddFriendModule binds these types with @PerActivity.
    FollowingPresenter addFriendPresenter();

    UserSearchPresenter searchFriendPresenter();

    GroupSearchPresenter searchGroupPresenter();
}
