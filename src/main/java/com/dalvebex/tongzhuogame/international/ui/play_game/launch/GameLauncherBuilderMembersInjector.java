/*
 * Dagger members injector that sets GameLauncher.Builder's gson field. injectMembers fetches a
 * Gson from the provider on each call, and the static injectGson writes the package-private field
 * directly, which requires this class to sit in the same package.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.launch;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GameLauncherBuilderMembersInjector implements MembersInjector<GameLauncher.Builder> {

    private final Provider<Gson> gsonProvider;

    public GameLauncherBuilderMembersInjector(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<GameLauncher.Builder> create(Provider<Gson> gsonProvider) {
        return new GameLauncherBuilderMembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(GameLauncher.Builder instance) {
        injectGson(instance, gsonProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.play_game.utils.RunGameManager.Builder.mGson")
    public static void injectGson(GameLauncher.Builder instance, Gson gson) {
        instance.gson = gson;
    }
}
