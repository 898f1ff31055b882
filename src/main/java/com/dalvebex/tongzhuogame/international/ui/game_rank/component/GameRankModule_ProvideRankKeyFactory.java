/*
 * Dagger factory that returns the rank key by calling provideRankKey on the held module each time
 * get() runs. A null key stored in the module fails here with a NullPointerException instead of
 * being injected.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameRankModule_ProvideRankKeyFactory implements Factory<String> {
    private final GameRankModule module;

    public GameRankModule_ProvideRankKeyFactory(GameRankModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return proxyProvideRankKey(module);
    }

    public static GameRankModule_ProvideRankKeyFactory create(GameRankModule module) {
        return new GameRankModule_ProvideRankKeyFactory(module);
    }

    /**
     * Same null check as get(), callable without a factory instance.
     */
    public static String proxyProvideRankKey(GameRankModule instance) {
        return Preconditions.checkNotNull(
                instance.provideRankKey(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
