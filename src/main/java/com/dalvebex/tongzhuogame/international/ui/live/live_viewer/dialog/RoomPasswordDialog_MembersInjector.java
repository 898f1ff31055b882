package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import com.dalvebex.model.game_live.ScreenLiveApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Assigns RoomPasswordDialog.mScreenLiveApi, so that field must not be private.
 */
public final class RoomPasswordDialog_MembersInjector implements MembersInjector<RoomPasswordDialog> {
  private final Provider<ScreenLiveApi> screenLiveApiProvider;

  public RoomPasswordDialog_MembersInjector(Provider<ScreenLiveApi> screenLiveApiProvider) {
    this.screenLiveApiProvider = screenLiveApiProvider;
  }

  public static MembersInjector<RoomPasswordDialog> create(
      Provider<ScreenLiveApi> screenLiveApiProvider) {
    return new RoomPasswordDialog_MembersInjector(screenLiveApiProvider);
  }

  @Override
  public void injectMembers(RoomPasswordDialog instance) {
    // The provider is asked for a ScreenLiveApi each time a dialog is injected, not once up front.
    injectScreenLiveApi(instance, screenLiveApiProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RoomPasswordDialog.mScreenLiveApi")
  public static void injectScreenLiveApi(RoomPasswordDialog instance, ScreenLiveApi screenLiveApi) {
    instance.screenLiveApi = screenLiveApi;
  }
}
