/*
 * Dagger-style factory that builds an AreasPresenterImpl. It keeps two providers, and each get()
 * call takes a fresh AreaApi and EventBus from them. It then passes both to the static
 * newAreasPresenterImpl, which only calls the presenter's constructor. create() is the static way
 * to build the factory from the two providers.
 */
package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import com.dalvebex.model.areas.AreaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DebugAreasPresenterFactory implements Factory<AreasPresenterImpl> {
  private final Provider<AreaApi> areaApiProvider;

  private final Provider<EventBus> eventBusProvider;

  public DebugAreasPresenterFactory(
      Provider<AreaApi> areaApiProvider, Provider<EventBus> eventBusProvider) {
    this.areaApiProvider = areaApiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AreasPresenterImpl get() {
    // Both providers are asked again on every call, so whether presenters share an AreaApi or
    // EventBus depends only on how those providers are scoped.
    return newAreasPresenterImpl(areaApiProvider.get(), eventBusProvider.get());
  }

  public static DebugAreasPresenterFactory create(
      Provider<AreaApi> areaApiProvider, Provider<EventBus> eventBusProvider) {
    return new DebugAreasPresenterFactory(areaApiProvider, eventBusProvider);
  }

  /** Proxies {@link AreasPresenterImpl#AreasPresenterImpl(AreaApi, EventBus)}. */
  public static AreasPresenterImpl newAreasPresenterImpl(AreaApi areaApi, EventBus eventBus) {
    return new AreasPresenterImpl(areaApi, eventBus);
  }
}
