/*
 * Sets the two field-injected APIs, fightsApi and gameApi, on an existing GameResultPresenterImpl.
 * injectMembers reads each provider once and calls the static setters.
 * GameResultPresenterImplFactory also calls these setters directly after construction.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import com.dalvebex.model.fights.FightsApi;
import com.dalvebex.model.game.GameApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GameResultPresenterImplMembersInjector implements MembersInjector<GameResultPresenterImpl> {
  private final Provider<FightsApi> fightsApiProvider;

  private final Provider<GameApi> gameApiProvider;

  public GameResultPresenterImplMembersInjector(
      Provider<FightsApi> fightsApiProvider,
      Provider<GameApi> gameApiProvider) {
    this.fightsApiProvider = fightsApiProvider;
    this.gameApiProvider = gameApiProvider;
  }

  @Override
  public void injectMembers(GameResultPresenterImpl instance) {
    // Both fields are written on every call, so injecting twice replaces the earlier APIs with
    // whatever the providers return now.
    injectFightsApi(instance, fightsApiProvider.get());
    injectGameApi(instance, gameApiProvider.get());
  }

  public static MembersInjector<GameResultPresenterImpl> create(
      Provider<FightsApi> fightsApiProvider,
      Provider<GameApi> gameApiProvider) {
    return new GameResultPresenterImplMembersInjector(fightsApiProvider, gameApiProvider);
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultPresenterImpl.mFightsApi")
  public static void injectFightsApi(GameResultPresenterImpl instance, FightsApi fightsApi) {
    // A plain field assignment, so the target field must stay non-private and in this package.
    instance.fightsApi = fightsApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultPresenterImpl.mGameApi")
  public static void injectGameApi(GameResultPresenterImpl instance, GameApi gameApi) {
    instance.gameApi = gameApi;
  }
}
