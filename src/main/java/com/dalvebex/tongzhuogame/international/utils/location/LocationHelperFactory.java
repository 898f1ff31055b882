package com.dalvebex.tongzhuogame.international.utils.location;

import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LocationHelperFactory implements Factory<LocationHelper> {
  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<EventBus> eventBusProvider;

  public LocationHelperFactory(Provider<SelfInfoApi> selfInfoApiProvider, Provider<EventBus> eventBusProvider) {
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LocationHelper get() {
    return newInstance(selfInfoApiProvider.get(), eventBusProvider.get());
  }

  public static LocationHelperFactory create(Provider<SelfInfoApi> selfInfoApiProvider, Provider<EventBus> eventBusProvider) {
    return new LocationHelperFactory(selfInfoApiProvider, eventBusProvider);
  }

  public static LocationHelper newInstance(SelfInfoApi selfInfoApi, EventBus eventBus) {
    return new LocationHelper(selfInfoApi, eventBus);
  }
}
