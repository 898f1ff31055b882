/*
 * Dagger members injector that fills three FeedSearchLocationFragment fields from three providers:
 * the event bus, the Android Resources and a LocationHelper. injectMembers reads each provider
 * once per call and assigns the values in that order. Each static inject method writes exactly one
 * field and can be called alone.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.content.res.Resources;

import com.dalvebex.tongzhuogame.international.utils.location.LocationHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SearchLocationFragmentMembersInjector implements MembersInjector<FeedSearchLocationFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the LocationHelper that ends up in the fragment's locationManager field.
   */
  private final Provider<LocationHelper> locationProviderProvider;

  public SearchLocationFragmentMembersInjector(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<LocationHelper> locationProviderProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  public static MembersInjector<FeedSearchLocationFragment> create(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<LocationHelper> locationProviderProvider) {
    return new SearchLocationFragmentMembersInjector(busProvider, resourcesProvider, locationProviderProvider);
  }

  @Override
  public void injectMembers(FeedSearchLocationFragment instance) {
    // The bus is set first, then resources, then the location helper.
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocationProvider(instance, locationProviderProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedSearchLocationFragment.eventBus")
  public static void injectBus(FeedSearchLocationFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedSearchLocationFragment.resources")
  public static void injectResources(FeedSearchLocationFragment instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * The parameter is called locationProvider, but the target field named in the annotation is
   * locationManager; both refer to the same LocationHelper.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedSearchLocationFragment.locationManager")
  public static void injectLocationProvider(FeedSearchLocationFragment instance,
      LocationHelper locationProvider) {
    instance.locationManager = locationProvider;
  }
}
