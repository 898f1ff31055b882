/*
 * Dagger factory for BusPresenter. get() pulls an EventBus from the provider on each call and
 * passes it to the package-private constructor through newBusPresenter, which lives in the same
 * package.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BusPresenter_Factory implements Factory<BusPresenter> {
  private final Provider<EventBus> busProvider;

  public BusPresenter_Factory(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  /**
   * Each call builds a new presenter.
   */
  @Override
  public BusPresenter get() {
    return newBusPresenter(busProvider.get());
  }

  public static BusPresenter_Factory create(Provider<EventBus> busProvider) {
    return new BusPresenter_Factory(busProvider);
  }

  /** Proxies {@link BusPresenter#BusPresenter(EventBus)} */
  public static BusPresenter newBusPresenter(EventBus bus) {
    return new BusPresenter(bus);
  }
}
