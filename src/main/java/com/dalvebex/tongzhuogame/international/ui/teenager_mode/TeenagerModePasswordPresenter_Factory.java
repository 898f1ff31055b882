/*
 * Builds TeenagerModePasswordPresenter from an EventBus provider and a SelfInfoApi provider. get()
 * asks both providers for a value on every call and passes them to the constructor, so each call
 * returns a new presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TeenagerModePasswordPresenter_Factory implements Factory<TeenagerModePasswordPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  public TeenagerModePasswordPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<SelfInfoApi> selfInfoApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
  }

  @Override
  public TeenagerModePasswordPresenter get() {
    return newTeenagerModePasswordPresenter(eventBusProvider.get(), selfInfoApiProvider.get());
  }

  public static TeenagerModePasswordPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<SelfInfoApi> selfInfoApiProvider) {
    return new TeenagerModePasswordPresenter_Factory(eventBusProvider, selfInfoApiProvider);
  }

  /**
   * Gives static access to the presenter's package-private constructor.
   */
  public static TeenagerModePasswordPresenter newTeenagerModePasswordPresenter(EventBus eventBus,
      SelfInfoApi selfInfoApi) {
    return new TeenagerModePasswordPresenter(eventBus, selfInfoApi);
  }
}
