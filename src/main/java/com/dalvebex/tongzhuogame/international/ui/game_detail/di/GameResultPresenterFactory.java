/*
 * Supplies a GameMatchPresenter by getting a GameResultPresenterImpl from its provider and passing
 * it through GameDetailModule.provideGameResultPresenter, rejecting a null result. The factory
 * caches nothing itself; DaggerGameDetailComponent wraps it in DoubleCheck to get one instance per
 * component.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.di;

import com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameMatchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameResultPresenterFactory implements Factory<GameMatchPresenter> {
  private final GameDetailModule module;

  private final Provider<GameResultPresenterImpl> gameResultPresenterImplProvider;

  public GameResultPresenterFactory(GameDetailModule module, Provider<GameResultPresenterImpl> gameResultPresenterImplProvider) {
    this.module = module;
    this.gameResultPresenterImplProvider = gameResultPresenterImplProvider;
  }

  /**
   * Each call resolves the impl provider again, so the result is shared only if that provider
   * caches.
   */
  @Override
  public GameMatchPresenter get() {
    return
        Preconditions.checkNotNull(
            module.provideGameResultPresenter(gameResultPresenterImplProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GameResultPresenterFactory create(GameDetailModule module, Provider<GameResultPresenterImpl> gameResultPresenterImplProvider) {
    return new GameResultPresenterFactory(module, gameResultPresenterImplProvider);
  }

  /**
   * Performs the same binding without a provider, for a caller that already holds the impl. It
   * throws NullPointerException if the module returns null.
   */
  public static GameMatchPresenter proxyProvideGameResultPresenter(GameDetailModule instance, GameResultPresenterImpl resultPresenterImpl) {
    return Preconditions.checkNotNull(
        instance.provideGameResultPresenter(resultPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
