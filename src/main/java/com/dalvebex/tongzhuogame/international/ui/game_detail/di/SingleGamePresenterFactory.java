/*
 * Supplies a GameResultPresenter by getting a GameScorePresenter from its provider and passing it
 * through GameDetailModule.provideSingleGamePresenter, rejecting a null result. The factory caches
 * nothing itself; DaggerGameDetailComponent wraps it in DoubleCheck to get one instance per
 * component.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.di;

import com.dalvebex.tongzhuogame.international.ui.game_detail.GameScorePresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleGamePresenterFactory implements Factory<GameResultPresenter> {
  private final GameDetailModule module;

  private final Provider<GameScorePresenter> singleGamePresenterImplProvider;

  public SingleGamePresenterFactory(GameDetailModule module, Provider<GameScorePresenter> singleGamePresenterImplProvider) {
    this.module = module;
    this.singleGamePresenterImplProvider = singleGamePresenterImplProvider;
  }

  /**
   * Each call resolves the GameScorePresenter provider again, so the result is shared only if that
   * provider caches.
   */
  @Override
  public GameResultPresenter get() {
    return
        Preconditions.checkNotNull(
            module.provideSingleGamePresenter(singleGamePresenterImplProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SingleGamePresenterFactory create(GameDetailModule module, Provider<GameScorePresenter> singleGamePresenterImplProvider) {
    return new SingleGamePresenterFactory(module, singleGamePresenterImplProvider);
  }

  /**
   * Performs the same binding without a provider, for a caller that already holds the
   * GameScorePresenter. It throws NullPointerException on a null result.
   */
  public static GameResultPresenter proxyProvideSingleGamePresenter(GameDetailModule instance, GameScorePresenter gamePresenterImpl) {
    return Preconditions.checkNotNull(
        instance.provideSingleGamePresenter(gamePresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
