/*
 * Dagger Factory that turns PlayGameModule's provider method into a PlayGamePresenter: get asks
 * providerProvider for a concrete presenter, passes it through the module and fails with a
 * NullPointerException if the module returns null. get keeps no instance of its own, so each call
 * goes back to providerProvider. create is the static constructor, and
 * proxyProvidePlayGamePresenter runs the same module call and null check on a presenter the caller
 * already has.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.di;

import com.dalvebex.tongzhuogame.international.ui.play_game.mvp.PlayGamePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayGameModuleProvideFactory implements Factory<PlayGamePresenter> {
    private final PlayGameModule module;

    private final Provider<com.dalvebex.tongzhuogame.international.ui.play_game.PlayGamePresenter> providerProvider;

    public PlayGameModuleProvideFactory(
            PlayGameModule module,
            Provider<com.dalvebex.tongzhuogame.international.ui.play_game.PlayGamePresenter> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public PlayGamePresenter get() {
        return Preconditions.checkNotNull(
                module.providePlayGamePresenter(providerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PlayGameModuleProvideFactory create(
            PlayGameModule module,
            Provider<com.dalvebex.tongzhuogame.international.ui.play_game.PlayGamePresenter> providerProvider) {
        return new PlayGameModuleProvideFactory(module, providerProvider);
    }

    public static PlayGamePresenter proxyProvidePlayGamePresenter(
            PlayGameModule instance,
            com.dalvebex.tongzhuogame.international.ui.play_game.PlayGamePresenter provider) {
        return Preconditions.checkNotNull(
                instance.providePlayGamePresenter(provider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
