/*
 * Supplies a GameDetailPresenter by getting an instance from a GameDetailPresenterImpl provider
 * and passing it through GameDetailModule.provideGameDetailPresenter, rejecting a null result. The
 * factory caches nothing itself; DaggerGameDetailComponent wraps it in DoubleCheck to get one
 * instance per component.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.di;

import com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameDetailPresenterFactory implements Factory<GameDetailPresenter> {
  private final GameDetailModule module;

  private final Provider<GameDetailPresenterImpl> gameDetailPresenterImplProvider;

  public GameDetailPresenterFactory(GameDetailModule module, Provider<GameDetailPresenterImpl> gameDetailPresenterImplProvider) {
    this.module = module;
    this.gameDetailPresenterImplProvider = gameDetailPresenterImplProvider;
  }

  /**
   * Each call resolves the impl provider again, so the result is shared only if that provider
   * caches.
   */
  @Override
  public GameDetailPresenter get() {
    return
        Preconditions.checkNotNull(
            module.provideGameDetailPresenter(gameDetailPresenterImplProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GameDetailPresenterFactory create(GameDetailModule module, Provider<GameDetailPresenterImpl> gameDetailPresenterImplProvider) {
    return new GameDetailPresenterFactory(module, gameDetailPresenterImplProvider);
  }

  /**
   * Performs the same binding without a provider, for a caller that already holds the impl. It
   * throws NullPointerException if the module returns null.
   */
  public static GameDetailPresenter proxyProvideGameDetailPresenter(GameDetailModule instance, GameDetailPresenterImpl gameDetailPresenterImpl) {
    return Preconditions.checkNotNull(
        instance.provideGameDetailPresenter(gameDetailPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
