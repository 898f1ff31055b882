/*
 * Declares the Dagger component for the profile screen. It depends on AppComponent for app-wide
 * objects, takes its bindings from the listed modules, and exposes two member-injection methods
 * and a presenter getter. ProfileComponentImpl implements it: callers build one through its
 * Builder with an AppComponent, then call inject on the activity and fragment and getPresenter for
 * the presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.profile.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.achievement.AchievementApiModule;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.count_limit.CountLimitModule;
import com.dalvebex.model.feed.FeedApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.match.MatchModule;
import com.dalvebex.model.privilege.PrivilegeApiModule;
import com.dalvebex.model.share.ShareModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.model.visitor.VisitorModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileFragment;
import com.dalvebex.tongzhuogame.international.ui.profile.mvp.ProfilePresenter;

import dagger.Component;

/**
 * The PerActivity scope ties scoped bindings, such as the presenter from ProfileModule, to one
 * instance of this component, so each component that is built holds its own presenter.
 */
@PerActivity
@Component(
    dependencies = {AppComponent.class},
    modules = {
        ProfileModule.class,
        UserInfoModule.class,
        BlacklistsApiModule.class,
        CommonApiModule.class,
        VipApiModule.class,
        PrivilegeApiModule.class,
        CountLimitModule.class,
        GameModule.class,
        FeedApiModule.class,
        VisitorModule.class,
        AchievementApiModule.class,
        ThirdPartyGameModule.class,
        GroupModule.class,
        MatchModule.class,
        ShareModule.class
    }
)
public interface ProfileComponent {

    void inject(ProfileActivity profileActivity);

    void inject(ProfileFragment profileFragment);

    // Returns the presenter interface type; within one component instance, repeated calls give the
    // same object because that binding is scoped.
    ProfilePresenter getPresenter();
}
