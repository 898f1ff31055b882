/*
 * Dagger factory that builds a LiveFollowingPresenter from an event bus and the live-room API. get
 * takes both from their providers and hands them to newInstance, which can also be called
 * directly.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.dalvebex.model.game_live.ScreenLiveApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LiveHotPresenterFactory implements Factory<LiveFollowingPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<ScreenLiveApi> liveApiProvider;

  public LiveHotPresenterFactory(Provider<EventBus> busProvider,
      Provider<ScreenLiveApi> liveApiProvider) {
    this.busProvider = busProvider;
    this.liveApiProvider = liveApiProvider;
  }

  @Override
  public LiveFollowingPresenter get() {
    // newInstance constructs a new presenter every time it runs.
    return newInstance(busProvider.get(), liveApiProvider.get());
  }

  public static LiveHotPresenterFactory create(Provider<EventBus> busProvider,
      Provider<ScreenLiveApi> liveApiProvider) {
    return new LiveHotPresenterFactory(busProvider, liveApiProvider);
  }

  public static LiveFollowingPresenter newInstance(EventBus bus, ScreenLiveApi liveApi) {
    return new LiveFollowingPresenter(bus, liveApi);
  }
}
