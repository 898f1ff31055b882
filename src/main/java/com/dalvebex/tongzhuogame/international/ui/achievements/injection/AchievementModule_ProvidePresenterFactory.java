/*
 * Supplies AchievementPresenter values on demand. It pulls an AchievementsPresenter from its
 * provider and passes it through AchievementModule.providePresenter. get() delegates to the static
 * providePresenter, which throws a NullPointerException with the message shown when the module
 * returns null.
 */
package com.dalvebex.tongzhuogame.international.ui.achievements.injection;

import com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsPresenter;
import com.dalvebex.tongzhuogame.international.ui.achievements.presenter.AchievementPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchievementModule_ProvidePresenterFactory implements Factory<AchievementPresenter> {

    private final AchievementModule module;

    private final Provider<AchievementsPresenter> presenterProvider;

    public AchievementModule_ProvidePresenterFactory(AchievementModule module, Provider<AchievementsPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static AchievementModule_ProvidePresenterFactory create(AchievementModule module, Provider<AchievementsPresenter> presenterProvider) {
        return new AchievementModule_ProvidePresenterFactory(module, presenterProvider);
    }

    /**
     * Callers that already hold a presenter can use this without a factory object; the null check
     * applies on both paths.
     */
    public static AchievementPresenter providePresenter(AchievementModule instance, AchievementsPresenter achievementPresenter) {
        return Preconditions.checkNotNull(instance.providePresenter(achievementPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call asks presenterProvider again; caching comes only from a wrapper such as the
     * DoubleCheck in DaggerAchievementComponent.
     */
    public AchievementPresenter get() {
        return providePresenter(module, presenterProvider.get());
    }
}
