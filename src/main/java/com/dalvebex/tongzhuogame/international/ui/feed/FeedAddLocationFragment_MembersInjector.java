/*
 * Sets two fields on a FeedAddLocationFragment from Dagger providers: the event bus and the
 * location helper. injectMembers pulls one value from each provider per call and hands it to a
 * static setter, and those setters can also be called directly with explicit values.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import com.dalvebex.tongzhuogame.international.utils.location.LocationHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedAddLocationFragment_MembersInjector
    implements MembersInjector<FeedAddLocationFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LocationHelper> locationProviderProvider;

  public FeedAddLocationFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<LocationHelper> locationProviderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  public static MembersInjector<FeedAddLocationFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<LocationHelper> locationProviderProvider) {
    return new FeedAddLocationFragment_MembersInjector(eventBusProvider, locationProviderProvider);
  }

  @Override
  public void injectMembers(FeedAddLocationFragment instance) {
    // get is called at each injection, so whether the fragment receives a shared or a fresh
    // instance depends on the provider's binding.
    injectBus(instance, eventBusProvider.get());
    injectLocationProvider(instance, locationProviderProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedAddLocationFragment.eventBus")
  public static void injectBus(FeedAddLocationFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  /**
   * The setter's name says location provider, but it writes the locationHelper field named in the
   * signature annotation.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedAddLocationFragment.locationHelper")
  public static void injectLocationProvider(FeedAddLocationFragment instance,
      LocationHelper locationProvider) {
    instance.locationHelper = locationProvider;
  }
}
