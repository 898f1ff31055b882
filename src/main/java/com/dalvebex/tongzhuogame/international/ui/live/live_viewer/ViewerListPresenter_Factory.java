/*
 * Dagger Factory for ViewerListPresenter. It holds providers for the bus and the user repository,
 * reads both on each get() call, and builds a new presenter through newViewerListPresenter.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ViewerListPresenter_Factory implements Factory<ViewerListPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserRepo> userRepoProvider;

  public ViewerListPresenter_Factory(
      Provider<EventBus> eventBusProvider, Provider<UserRepo> userRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public ViewerListPresenter get() {
    return newViewerListPresenter(eventBusProvider.get(), userRepoProvider.get());
  }

  public static ViewerListPresenter_Factory create(
      Provider<EventBus> eventBusProvider, Provider<UserRepo> userRepoProvider) {
    return new ViewerListPresenter_Factory(eventBusProvider, userRepoProvider);
  }

  /** Proxies {@link ViewerListPresenter#ViewerListPresenter(EventBus, UserRepo)}. */
  public static ViewerListPresenter newViewerListPresenter(EventBus eventBus, UserRepo userRepo) {
    // Public route to the presenter's package-private constructor, taking the bus first and the
    // repository second.
    return new ViewerListPresenter(eventBus, userRepo);
  }
}
