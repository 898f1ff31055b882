/*
 * Builds UpgradePresenter instances, taking an EventBus from the provider on each get call, so
 * every call makes a new presenter. Caching comes only from wrapping this factory in DoubleCheck,
 * as DaggerUpgradeComponent does.
 */
package com.dalvebex.tongzhuogame.international.ui.upgrade;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UpgradePresenter_Factory implements Factory<UpgradePresenter> {
  private final Provider<EventBus> busProvider;

  public UpgradePresenter_Factory(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public UpgradePresenter get() {
    return newUpgradePresenter(busProvider.get());
  }

  public static UpgradePresenter_Factory create(Provider<EventBus> busProvider) {
    return new UpgradePresenter_Factory(busProvider);
  }

  /** Proxies {@link UpgradePresenter#UpgradePresenter(EventBus)}. */
  public static UpgradePresenter newUpgradePresenter(EventBus bus) {
    return new UpgradePresenter(bus);
  }
}
