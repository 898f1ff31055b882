/*
 * Declares the activity-scoped Dagger component for the achievements screen. It joins the listed
 * modules with objects that AppComponent exposes, fills fields on the achievements activity and
 * fragment, and hands out the presenter. The presenter binding carries the same @PerActivity
 * scope, so one component instance shares one presenter among its callers.
 */
package com.dalvebex.tongzhuogame.international.ui.achievements.injection;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.achievement.AchievementApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsActivity;
import com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsFragment;
import com.dalvebex.tongzhuogame.international.ui.achievements.presenter.AchievementPresenter;

import dagger.Component;

/**
 * @see AchievementModule
 * 称号页面的Component
 */
@PerActivity
@Component(modules = {AchievementModule.class, AchievementApiModule.class, UserInfoModule.class,
        GameModule.class, ThirdPartyGameModule.class, GroupModule.class, UserInfoModule.class},
        dependencies = AppComponent.class)
public interface AchievementComponent {

    void inject(AchievementsActivity achievementsActivity);

    void inject(AchievementsFragment achievementsFragment);

    // Repeated calls on the same component return the same presenter because of the shared scope;
    // a new component yields a new one.
    AchievementPresenter getPresenter();
}
