/*
 * Dagger factory that builds a GameListPresenter from four providers. It keeps no instance, so
 * each get() resolves all four providers anew and calls the package-private constructor through
 * newInstance.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.Context;

import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameListPresenterFactory implements Factory<GameListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GameInfoRepo> gameInfoRepoProvider;

  private final Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

  public GameListPresenterFactory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GameInfoRepo> gameInfoRepoProvider,
      Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.gameInfoRepoProvider = gameInfoRepoProvider;
    this.thirdPartyGameRepoProvider = thirdPartyGameRepoProvider;
  }

  /**
   * Resolves the providers in constructor argument order: context, bus, game info repo,
   * third-party repo. Two calls build two separate presenters.
   */
  @Override
  public GameListPresenter get() {
    return newInstance(contextProvider.get(), eventBusProvider.get(), gameInfoRepoProvider.get(), thirdPartyGameRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only stores the providers and calls none of them.
   */
  public static GameListPresenterFactory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GameInfoRepo> gameInfoRepoProvider,
      Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider) {
    return new GameListPresenterFactory(contextProvider, eventBusProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider);
  }

  /**
   * Builds the presenter from values that are already resolved. Being in the same package lets it
   * reach the package-private constructor.
   */
  public static GameListPresenter newInstance(Context context, EventBus eventBus, GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyGameRepo) {
    return new GameListPresenter(context, eventBus, gameInfoRepo, thirdPartyGameRepo);
  }
}
