/*
 * Sets the mCommonApi field that SelectPictureDialog uses to fetch recommended backgrounds.
 * injectMembers takes one value from the stored provider per call and passes it to the static
 * injectCommonApi, which assigns the field directly. The field therefore has to stay visible to
 * this package under the name in the signature annotation.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import com.dalvebex.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SelectPictureDialog_MembersInjector implements MembersInjector<SelectPictureDialog> {
  private final Provider<CommonApi> commonApiProvider;

  public SelectPictureDialog_MembersInjector(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  public static MembersInjector<SelectPictureDialog> create(Provider<CommonApi> commonApiProvider) {
    return new SelectPictureDialog_MembersInjector(commonApiProvider);
  }

  @Override
  public void injectMembers(SelectPictureDialog instance) {
    injectCommonApi(instance, commonApiProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.SelectPictureDialog.mCommonApi")
  public static void injectCommonApi(SelectPictureDialog instance, CommonApi commonApi) {
    instance.mCommonApi = commonApi;
  }
}
