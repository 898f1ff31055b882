/*
 * Builds ViewImagePresenter instances for Dagger. get reads an EventBus from the stored provider
 * and passes it to newInstance, which calls the injected constructor. The static newInstance lets
 * a caller build a presenter from an EventBus directly.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ViewImagePresenter_Factory implements Factory<ViewImagePresenter> {

  private final Provider<EventBus> eventBusProvider;

  public ViewImagePresenter_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static ViewImagePresenter_Factory create(Provider<EventBus> eventBusProvider) {
    return new ViewImagePresenter_Factory(eventBusProvider);
  }

  public static ViewImagePresenter newInstance(EventBus eventBus) {
    return new ViewImagePresenter(eventBus);
  }

  @Override
  public ViewImagePresenter get() {
    // A new presenter is made on every call; any sharing within an activity has to come from the
    // component's scope, not from this factory.
    return newInstance(eventBusProvider.get());
  }
}
