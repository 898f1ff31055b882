/*
 * Builds SettingActivityPresenter instances for injection. get() asks the stored provider for a
 * bus on each call and passes it to newInstance, which calls the package-private constructor, so
 * each get() yields a new presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SettingActivityPresenter_Factory implements Factory<SettingActivityPresenter> {
  private final Provider<EventBus> busProvider;

  public SettingActivityPresenter_Factory(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public SettingActivityPresenter get() {
    return newInstance(busProvider.get());
  }

  public static SettingActivityPresenter_Factory create(Provider<EventBus> busProvider) {
    return new SettingActivityPresenter_Factory(busProvider);
  }

  public static SettingActivityPresenter newInstance(EventBus bus) {
    return new SettingActivityPresenter(bus);
  }
}
