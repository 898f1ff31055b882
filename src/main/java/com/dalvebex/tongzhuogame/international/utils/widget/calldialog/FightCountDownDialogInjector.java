/*
 * Dagger members injector that fills the gameInfoRepo field of a FightCountDownDialog.
 * injectMembers takes one GameInfoRepo from the provider and hands it to the static
 * injectGameInfoRepo, which writes the field directly, so that field has to stay visible from this
 * package.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.calldialog;

import com.dalvebex.model.game.GameInfoRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FightCountDownDialogInjector implements MembersInjector<FightCountDownDialog> {
  /**
   * The provider is kept rather than its value, so each injection asks it again.
   */
  private final Provider<GameInfoRepo> gameInfoRepoProvider;

  public FightCountDownDialogInjector(Provider<GameInfoRepo> gameInfoRepoProvider) {
    this.gameInfoRepoProvider = gameInfoRepoProvider;
  }

  public static MembersInjector<FightCountDownDialog> create(Provider<GameInfoRepo> gameInfoRepoProvider) {
    return new FightCountDownDialogInjector(gameInfoRepoProvider);
  }

  @Override
  public void injectMembers(FightCountDownDialog instance) {
    // Whether every dialog gets the same GameInfoRepo depends on how the provider is scoped, not
    // on this class.
    injectGameInfoRepo(instance, gameInfoRepoProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.calldialog.FightCountDownDialog.gameInfoRepo")
  public static void injectGameInfoRepo(FightCountDownDialog instance,
      GameInfoRepo gameInfoRepo) {
    instance.gameInfoRepo = gameInfoRepo;
  }
}
