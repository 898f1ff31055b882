/*
 * Binds the AchievementPresenter type to an AchievementsPresenter that Dagger constructs and
 * passes in, so injection sites only name AchievementPresenter.
 */
package com.dalvebex.tongzhuogame.international.ui.achievements.injection;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsPresenter;
import com.dalvebex.tongzhuogame.international.ui.achievements.presenter.AchievementPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * 成就页面 Presenter 的桥梁
 * @see AchievementComponent
 */
@Module
class AchievementModule {

    /**
     * The scope keeps one result per component, so later lookups reuse it.
     */
    @PerActivity
    @Provides
    AchievementPresenter providePresenter(AchievementsPresenter achievementPresenter) {
        return achievementPresenter;
    }
}
