package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game_live.ScreenLiveApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Assigns the dialog's mCommonApi and mScreenLiveApi directly. Those fields must stay non-private
 * for these assignments to compile.
 */
public final class EditDescriptionDialog_MembersInjector implements MembersInjector<EditDescriptionDialog> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<ScreenLiveApi> screenLiveApiProvider;

  public EditDescriptionDialog_MembersInjector(
      Provider<CommonApi> commonApiProvider,
      Provider<ScreenLiveApi> screenLiveApiProvider) {
    this.commonApiProvider = commonApiProvider;
    this.screenLiveApiProvider = screenLiveApiProvider;
  }

  public static MembersInjector<EditDescriptionDialog> create(
      Provider<CommonApi> commonApiProvider, Provider<ScreenLiveApi> screenLiveApiProvider) {
    return new EditDescriptionDialog_MembersInjector(commonApiProvider, screenLiveApiProvider);
  }

  @Override
  public void injectMembers(EditDescriptionDialog instance) {
    // Both providers are queried on every injectMembers call, so whether dialogs share an instance
    // depends on each provider's scope. CommonApi is set before ScreenLiveApi.
    injectCommonApi(instance, commonApiProvider.get());
    injectScreenLiveApi(instance, screenLiveApiProvider.get());
  }

  /**
   * The static setter lets a caller set this one field without going through a provider.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.EditDescriptionDialog.mCommonApi")
  public static void injectCommonApi(EditDescriptionDialog instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.EditDescriptionDialog.mScreenLiveApi")
  public static void injectScreenLiveApi(EditDescriptionDialog instance,
      ScreenLiveApi screenLiveApi) {
    instance.screenLiveApi = screenLiveApi;
  }
}
