/*
 * Builds ConfirmBindPresenter instances from three providers held since construction. get asks
 * each provider for a value, in the order event bus, CommonApi, SelfInfoApi, and passes them to
 * newInstance. newInstance only calls the constructor and can also be called directly with values
 * already at hand. Each get call yields a new presenter object.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConfirmBindPresenter_Factory implements Factory<ConfirmBindPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  public ConfirmBindPresenter_Factory(Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider, Provider<SelfInfoApi> selfInfoApiProvider) {
    this.busProvider = busProvider;
    this.commonApiProvider = commonApiProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
  }

  @Override
  public ConfirmBindPresenter get() {
    // The providers are read on every call, and this factory caches nothing.
    return newInstance(busProvider.get(), commonApiProvider.get(), selfInfoApiProvider.get());
  }

  public static ConfirmBindPresenter_Factory create(Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider, Provider<SelfInfoApi> selfInfoApiProvider) {
    return new ConfirmBindPresenter_Factory(busProvider, commonApiProvider, selfInfoApiProvider);
  }

  public static ConfirmBindPresenter newInstance(EventBus bus, CommonApi commonApi,
      SelfInfoApi selfInfoApi) {
    return new ConfirmBindPresenter(bus, commonApi, selfInfoApi);
  }
}
