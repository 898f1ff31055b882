/*
 * Dagger Factory that builds an AllCountriesPresenter from an EventBus provider and a
 * ScreenLiveApi provider.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live;

import com.dalvebex.model.game_live.ScreenLiveApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AllCountriesPresenterFactory implements Factory<AllCountriesPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ScreenLiveApi> apiProvider;

  public AllCountriesPresenterFactory(Provider<EventBus> eventBusProvider, Provider<ScreenLiveApi> apiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.apiProvider = apiProvider;
  }

  public static AllCountriesPresenterFactory create(Provider<EventBus> eventBusProvider, Provider<ScreenLiveApi> apiProvider) {
    return new AllCountriesPresenterFactory(eventBusProvider, apiProvider);
  }

  /**
   * Calls the package-private constructor directly, so code outside this package can still create
   * the presenter from ready values.
   */
  public static AllCountriesPresenter newInstance(EventBus eventBus, ScreenLiveApi apiProvider) {
    return new AllCountriesPresenter(eventBus, apiProvider);
  }

  @Override
  public AllCountriesPresenter get() {
    // Builds a new presenter on every call, taking one value from each provider; no instance is
    // cached here.
    return newInstance(eventBusProvider.get(), apiProvider.get());
  }
}
