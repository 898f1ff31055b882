/*
 * Binds the three concrete add-friend presenters to the contract interfaces the views use, each
 * passed through PresenterUtils.asPresenter and then cast. The concrete presenter arrives as a
 * method argument, so it is built by its own factory before this module sees it. @PerActivity
 * makes the component keep one result per component instance.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.presenter.PresenterUtils;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendPresenter2;
import com.dalvebex.tongzhuogame.international.ui.add_friend.SearchGroupPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.FollowingPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.GroupSearchPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.UserSearchPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AddFriendModule {

    @Provides
    @PerActivity
    FollowingPresenter provideAddFriendPresenter(AddFriendPresenter addFriendPresenter) {
        // If asPresenter returns null, the calling factory's null check throws
        // NullPointerException; if the result lacks the interface, this cast throws
        // ClassCastException.
        return (FollowingPresenter) PresenterUtils.asPresenter(addFriendPresenter);
    }

    @Provides
    @PerActivity
    UserSearchPresenter provideSearchFriendPresenter(AddFriendPresenter2 searchFriendPresenter) {
        return (UserSearchPresenter) PresenterUtils.asPresenter(searchFriendPresenter);
    }

    @Provides
    @PerActivity
    GroupSearchPresenter provideSearchGroupPresenter(SearchGroupPresenter searchGroupPresenter) {
        return (GroupSearchPresenter) PresenterUtils.asPresenter(searchGroupPresenter);
    }

}
