/*
 * Supplies GameClickPresenter through HomeModule.provideAchievementPresenter. On each get(), the
 * factory asks the BattleGamePresenter provider for an instance, passes it to the module, and
 * rejects a null result before returning it. No instance is kept, so every get() goes through the
 * provider and the module again.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.home.BattleGamePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameClickPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModuleAchievementFactory implements Factory<GameClickPresenter> {
    private final HomeModule module;

    private final Provider<BattleGamePresenter> provider;

    public HomeModuleAchievementFactory(HomeModule module, Provider<BattleGamePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeModuleAchievementFactory create(HomeModule module, Provider<BattleGamePresenter> provider) {
        return new HomeModuleAchievementFactory(module, provider);
    }

    /**
     * This static entry point suits callers that already hold a BattleGamePresenter. After the
     * module's own Checks call, Preconditions.checkNotNull throws a NullPointerException with the
     * given message if the module returns null.
     */
    public static GameClickPresenter provideAchievementPresenter(HomeModule instance, BattleGamePresenter presenter) {
        return Preconditions.checkNotNull(instance.provideAchievementPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GameClickPresenter get() {
        // provider.get() runs before the module method, so a failure while building
        // BattleGamePresenter surfaces here before any binding code runs.
        return provideAchievementPresenter(module, provider.get());
    }
}
