/*
 * Builds AccessorListPresenterImpl objects from three providers. get reads a current value from
 * each provider and constructs a new presenter on every call, with no caching. The static create
 * and newInstance let callers build the factory, or a presenter from direct values.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.visitor.VisitorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VisitorPresenterFactory implements Factory<AccessorListPresenterImpl> {
  private final Provider<VisitorApi> visitorApiProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<EventBus> eventBusProvider;

  public VisitorPresenterFactory(
      Provider<VisitorApi> visitorApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<EventBus> eventBusProvider) {
    this.visitorApiProvider = visitorApiProvider;
    this.commonApiProvider = commonApiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * The providers are read only here and not in the constructor, so storing them does nothing
   * until a presenter is requested.
   */
  @Override
  public AccessorListPresenterImpl get() {
    return newInstance(visitorApiProvider.get(), commonApiProvider.get(), eventBusProvider.get());
  }

  public static VisitorPresenterFactory create(
      Provider<VisitorApi> visitorApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<EventBus> eventBusProvider) {
    return new VisitorPresenterFactory(visitorApiProvider, commonApiProvider, eventBusProvider);
  }

  public static AccessorListPresenterImpl newInstance(VisitorApi visitorApi, CommonApi commonApi,
      EventBus eventBus) {
    return new AccessorListPresenterImpl(visitorApi, commonApi, eventBus);
  }
}
