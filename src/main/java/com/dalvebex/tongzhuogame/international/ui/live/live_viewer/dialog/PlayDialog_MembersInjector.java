package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import com.dalvebex.model.prop.PropInfoRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Assigns PlayDialog.mPropInfoRepo, so that field must not be private.
 */
public final class PlayDialog_MembersInjector implements MembersInjector<PlayDialog> {
  private final Provider<PropInfoRepo> propInfoRepoProvider;

  public PlayDialog_MembersInjector(Provider<PropInfoRepo> propInfoRepoProvider) {
    this.propInfoRepoProvider = propInfoRepoProvider;
  }

  public static MembersInjector<PlayDialog> create(Provider<PropInfoRepo> propInfoRepoProvider) {
    return new PlayDialog_MembersInjector(propInfoRepoProvider);
  }

  @Override
  public void injectMembers(PlayDialog instance) {
    // The provider is queried on each injection, so instance sharing follows the provider's scope.
    injectPropInfoRepo(instance, propInfoRepoProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.PlayDialog.mPropInfoRepo")
  public static void injectPropInfoRepo(PlayDialog instance, PropInfoRepo propInfoRepo) {
    instance.propInfoRepo = propInfoRepo;
  }
}
