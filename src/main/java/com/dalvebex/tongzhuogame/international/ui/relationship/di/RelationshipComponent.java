/*
 * Declares the relationship dependency graph that DaggerRelationshipComponent implements: the
 * activity and fragments it fills through inject, and the four presenters it hands out. The listed
 * modules supply presenters and APIs. The AppComponent dependency supplies the event bus,
 * database, Gson, Retrofit, resources and other shared objects.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.online.OnlineApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.relationship.FollowerFragment;
import com.dalvebex.tongzhuogame.international.ui.relationship.FollowingFragment;
import com.dalvebex.tongzhuogame.international.ui.relationship.FriendFragment;
import com.dalvebex.tongzhuogame.international.ui.relationship.MessageRelationshipFragment;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipActivity;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipFragment;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.EmptyContract;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.FollowerContract;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.FollowingContract;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.RelationshipContract;

import dagger.Component;

@PerActivity
@Component(
        modules = {RelationshipModule.class, UserInfoModule.class, VipApiModule.class, ChallengeApiModule.class, OnlineApiModule.class},
        dependencies = {AppComponent.class}
)
public interface RelationshipComponent {

    // The parameter type picks the overload, and each overload sets only the fields the
    // implementation assigns for that type.
    void inject(RelationshipActivity fragment);

    void inject(RelationshipFragment fragment);

    void inject(FriendFragment fragment);

    void inject(FollowerFragment fragment);

    void inject(FollowingFragment fragment);

    void inject(MessageRelationshipFragment fragment);

    // Each presenter accessor returns the same instance on repeated calls to one component.
    RelationshipContract.RelationshipPresenter friendsPresenter();

    FollowingContract.FollowingPresenter followersPresenter();

    FollowerContract.FollowerPresenter groupsPresenter();

    EmptyContract.EmptyPresenter messagePresenter();
}
