/*
 * Builds BindPhonePresenter instances. get reads the event bus and the CommonApi from the
 * providers given at construction and passes them to newInstance, which only calls the presenter's
 * constructor. Each get call builds a new presenter from the values the providers return at that
 * moment.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import com.dalvebex.model.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  public BindPhonePresenter_Factory(Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {
    this.busProvider = busProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public BindPhonePresenter get() {
    return newInstance(busProvider.get(), commonApiProvider.get());
  }

  public static BindPhonePresenter_Factory create(Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider) {
    return new BindPhonePresenter_Factory(busProvider, commonApiProvider);
  }

  public static BindPhonePresenter newInstance(EventBus bus, CommonApi commonApi) {
    return new BindPhonePresenter(bus, commonApi);
  }
}
