/*
 * Adapts MatchGameModule.providePresenter to a Factory: get pulls a MatchPresenterImpl from its
 * provider and passes it through the module method. Nothing is cached here;
 * DaggerMatchGameComponent wraps this factory in DoubleCheck.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game.di;

import com.dalvebex.tongzhuogame.international.ui.match_game.MatchPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.match_game.contract.MatchGamePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchGamePresenterModule_ProvidePresenterFactory implements Factory<MatchGamePresenter> {
  private final MatchGameModule module;

  private final Provider<MatchPresenterImpl> presenter;

  public MatchGamePresenterModule_ProvidePresenterFactory(
      MatchGameModule module, Provider<MatchPresenterImpl> presenter) {
    this.module = module;
    this.presenter = presenter;
  }

  @Override
  public MatchGamePresenter get() {
    return providePresenter(module, presenter.get());
  }

  public static MatchGamePresenterModule_ProvidePresenterFactory create(
      MatchGameModule module, Provider<MatchPresenterImpl> presenter) {
    return new MatchGamePresenterModule_ProvidePresenterFactory(module, presenter);
  }

  public static MatchGamePresenter providePresenter(MatchGameModule instance, MatchPresenterImpl presenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null;
    // since the module returns its argument, that happens only when the presenter provider yields
    // null.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
