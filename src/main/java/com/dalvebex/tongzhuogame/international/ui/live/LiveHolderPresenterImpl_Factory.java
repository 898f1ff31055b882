/*
 * Builds LiveHolderPresenterImpl for the injector. get asks both providers for values and passes
 * them to newInstance, which calls the package-private constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

import com.dalvebex.model.game_live.ScreenLiveApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LiveHolderPresenterImpl_Factory implements Factory<LiveHolderPresenterImpl> {
  private final Provider<EventBus> busProvider;

  private final Provider<ScreenLiveApi> screenLiveApiProvider;

  public LiveHolderPresenterImpl_Factory(Provider<EventBus> busProvider, Provider<ScreenLiveApi> screenLiveApiProvider) {
    this.busProvider = busProvider;
    this.screenLiveApiProvider = screenLiveApiProvider;
  }

  @Override
  public LiveHolderPresenterImpl get() {
    // Each get builds a new presenter; any reuse within an activity depends on how the component
    // scopes this factory.
    return newInstance(busProvider.get(), screenLiveApiProvider.get());
  }

  /**
   * create only wraps the providers and resolves nothing yet.
   */
  public static LiveHolderPresenterImpl_Factory create(Provider<EventBus> busProvider, Provider<ScreenLiveApi> screenLiveApiProvider) {
    return new LiveHolderPresenterImpl_Factory(busProvider, screenLiveApiProvider);
  }

  public static LiveHolderPresenterImpl newInstance(EventBus bus, ScreenLiveApi screenLiveApi) {
    return new LiveHolderPresenterImpl(bus, screenLiveApi);
  }
}
