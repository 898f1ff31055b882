/*
 * Dagger factory for LiveExplorePresenter that stores a bus provider and a ScreenLiveApi provider;
 * each get() resolves both and builds a new presenter through newInstance.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.dalvebex.model.game_live.ScreenLiveApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LiveExplorePresenterFactory implements Factory<LiveExplorePresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ScreenLiveApi> screenLiveApiProvider;

  public LiveExplorePresenterFactory(Provider<EventBus> eventBusProvider,
      Provider<ScreenLiveApi> screenLiveApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.screenLiveApiProvider = screenLiveApiProvider;
  }

  @Override
  public LiveExplorePresenter get() {
    return newInstance(eventBusProvider.get(), screenLiveApiProvider.get());
  }

  /**
   * Same as the constructor; neither provider is called here.
   */
  public static LiveExplorePresenterFactory create(Provider<EventBus> eventBusProvider,
      Provider<ScreenLiveApi> screenLiveApiProvider) {
    return new LiveExplorePresenterFactory(eventBusProvider, screenLiveApiProvider);
  }

  /**
   * Lives in the presenter's package so it can call the package-private constructor.
   */
  public static LiveExplorePresenter newInstance(EventBus eventBus, ScreenLiveApi screenLiveApi) {
    return new LiveExplorePresenter(eventBus, screenLiveApi);
  }
}
