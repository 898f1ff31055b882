package com.dalvebex.tongzhuogame.international.ui.setting;

import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the presenter's field-injected mSelfInfoApi. The constructor arguments are handled by the
 * factory.
 */
public final class SettingPresenterImpl_MembersInjector implements MembersInjector<SettingPresenterImpl> {
  private final Provider<SelfInfoApi> selfInfoApiProvider;

  public SettingPresenterImpl_MembersInjector(Provider<SelfInfoApi> selfInfoApiProvider) {
    this.selfInfoApiProvider = selfInfoApiProvider;
  }

  public static MembersInjector<SettingPresenterImpl> create(Provider<SelfInfoApi> selfInfoApiProvider) {
    return new SettingPresenterImpl_MembersInjector(selfInfoApiProvider);
  }

  @Override
  public void injectMembers(SettingPresenterImpl instance) {
    injectSelfInfoApi(instance, selfInfoApiProvider.get());
  }

  /**
   * The annotation names the exact field written, so renaming mSelfInfoApi must be mirrored here.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.setting.SettingPresenterImpl.mSelfInfoApi")
  public static void injectSelfInfoApi(SettingPresenterImpl instance, SelfInfoApi selfInfoApi) {
    instance.mSelfInfoApi = selfInfoApi;
  }
}
