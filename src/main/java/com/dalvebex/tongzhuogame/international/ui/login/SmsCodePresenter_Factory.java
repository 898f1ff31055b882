/*
 * Dagger factory for SmsCodePresenter. get reads an EventBus and a CommonApi from its providers on
 * every call and passes them to the constructor through newInstance.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import com.dalvebex.model.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SmsCodePresenter_Factory implements Factory<SmsCodePresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonApi> commonApiProvider;

  public SmsCodePresenter_Factory(
      Provider<EventBus> eventBusProvider, Provider<CommonApi> commonApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public SmsCodePresenter get() {
    // The providers are read on each call, so whether instances are shared depends on the
    // providers passed to create.
    return newInstance(eventBusProvider.get(), commonApiProvider.get());
  }

  public static SmsCodePresenter_Factory create(
      Provider<EventBus> eventBusProvider, Provider<CommonApi> commonApiProvider) {
    return new SmsCodePresenter_Factory(eventBusProvider, commonApiProvider);
  }

  public static SmsCodePresenter newInstance(EventBus eventBus, CommonApi commonApi) {
    // newInstance lets callers build a presenter from ready-made dependencies without any
    // providers.
    return new SmsCodePresenter(eventBus, commonApi);
  }
}
