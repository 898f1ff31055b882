/*
 * Assigns SelfInfoApi and CommonApi to an already built SettingPresenterImpl from two stored
 * providers. injectMembers asks each provider once per call. SettingPresenterImpl_Factory calls
 * the same static setters right after construction, so a change to a setter affects both paths.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the presenter's field-injected mSelfInfoApi and mCommonApi. The constructor arguments are handled by the
 * factory.
 */
public final class SettingPresenterImpl_MembersInjector implements MembersInjector<SettingPresenterImpl> {
  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<CommonApi> commonApiProvider;

  public SettingPresenterImpl_MembersInjector(Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<CommonApi> commonApiProvider) {
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.commonApiProvider = commonApiProvider;
  }

  /**
   * Returns the same object the constructor builds, typed as the MembersInjector interface.
   */
  public static MembersInjector<SettingPresenterImpl> create(Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<CommonApi> commonApiProvider) {
    return new SettingPresenterImpl_MembersInjector(selfInfoApiProvider, commonApiProvider);
  }

  @Override
  public void injectMembers(SettingPresenterImpl instance) {
    // SelfInfoApi is set before CommonApi; the presenter's constructor reads neither, so setting
    // them after construction is enough.
    injectSelfInfoApi(instance, selfInfoApiProvider.get());
    injectCommonApi(instance, commonApiProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.setting.SettingPresenterImpl.mSelfInfoApi")
  public static void injectSelfInfoApi(SettingPresenterImpl instance, SelfInfoApi selfInfoApi) {
    instance.mSelfInfoApi = selfInfoApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.setting.SettingPresenterImpl.mCommonApi")
  public static void injectCommonApi(SettingPresenterImpl instance, CommonApi commonApi) {
    instance.mCommonApi = commonApi;
  }
}
