/*
 * Dagger module binding each presenter contract of the relationship screens to a concrete
 * presenter class, so views depend only on the contract interfaces. Every method carries the
 * PerActivity scope annotation and returns its argument unchanged; Dagger must be able to build
 * each concrete presenter itself.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.relationship.BusPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.FollowersPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.FollowingPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.FriendPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.EmptyContract;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.FollowerContract;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.FollowingContract;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.RelationshipContract;

import dagger.Provides;

@dagger.Module
public class RelationshipModule {

    @PerActivity
    @Provides
    FollowerContract.FollowerPresenter provideFollowerPresenter(FollowersPresenter followersPresenter) {
        return followersPresenter;
    }

    @PerActivity
    @Provides
    FollowingContract.FollowingPresenter provideFollowingPresenter(FollowingPresenter followingPresenter) {
        return followingPresenter;
    }

    @PerActivity
    @Provides
    RelationshipContract.RelationshipPresenter provideRelationshipPresenter(FriendPresenter friendPresenter) {
        return friendPresenter;
    }

    @PerActivity
    @Provides
    EmptyContract.EmptyPresenter provideEmptyPresenter(BusPresenter busPresenter) {
        return busPresenter;
    }
}
