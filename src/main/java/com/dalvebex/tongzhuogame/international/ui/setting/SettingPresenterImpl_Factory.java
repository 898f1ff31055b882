package com.dalvebex.tongzhuogame.international.ui.setting;

import com.dalvebex.model.auth.AuthRepo;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.internal.Factory;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a SettingPresenterImpl from six providers. Four go to the constructor, and SelfInfoApi
 * and CommonApi are set afterwards as fields.
 */
public final class SettingPresenterImpl_Factory implements Factory<SettingPresenterImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<AppPreferences> helperProvider;

  private final Provider<ImNotificationManager> apiProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<CommonApi> commonApiProvider;

  public SettingPresenterImpl_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<AuthRepo> authRepoProvider,
      Provider<AppPreferences> helperProvider,
      Provider<ImNotificationManager> apiProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<CommonApi> commonApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.authRepoProvider = authRepoProvider;
    this.helperProvider = helperProvider;
    this.apiProvider = apiProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public SettingPresenterImpl get() {
    // mSelfInfoApi and mCommonApi are still null until the next lines run, so the constructor must not use it.
    // This class holds no instance, so every get() builds a new presenter.
    SettingPresenterImpl instance = newInstance(eventBusProvider.get(), authRepoProvider.get(), helperProvider.get(), apiProvider.get());
    SettingPresenterImpl_MembersInjector.injectSelfInfoApi(instance, selfInfoApiProvider.get());
    SettingPresenterImpl_MembersInjector.injectCommonApi(instance, commonApiProvider.get());
    return instance;
  }

  public static SettingPresenterImpl_Factory create(Provider<EventBus> eventBusProvider,
      Provider<AuthRepo> authRepoProvider, Provider<AppPreferences> helperProvider,
      Provider<ImNotificationManager> apiProvider, Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<CommonApi> commonApiProvider) {
    return new SettingPresenterImpl_Factory(eventBusProvider, authRepoProvider, helperProvider, apiProvider, selfInfoApiProvider,
        commonApiProvider);
  }

  /**
   * Creates the presenter through its constructor only. A caller using this directly must set
   * mSelfInfoApi and mCommonApi itself.
   */
  public static SettingPresenterImpl newInstance(EventBus eventBus, AuthRepo authRepo,
      AppPreferences helper, ImNotificationManager api) {
    return new SettingPresenterImpl(eventBus, authRepo, helper, api);
  }
}
