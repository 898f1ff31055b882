/*
 * Fills a ChallengeFragment's event bus, Resources, LocationHelper and Gson fields. injectMembers
 * reads one value from each stored Provider per call and passes it to a static setter that assigns
 * the fragment field directly. Each static setter can also be called alone with a ready value.
 * Fields are set in the order bus, resources, location helper, Gson. Values are stored unchecked,
 * so a null from a Provider becomes a null field.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.utils.location.LocationHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChallengeFragment_MembersInjector implements MembersInjector<ChallengeFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the LocationHelper, which injectLocationProvider stores in the fragment field
   * deviceHelper.
   */
  private final Provider<LocationHelper> locationProviderProvider;

  private final Provider<Gson> gsonProvider;

  public ChallengeFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider, Provider<LocationHelper> locationProviderProvider,
      Provider<Gson> gsonProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ChallengeFragment> create(
      Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider,
      Provider<LocationHelper> locationProviderProvider, Provider<Gson> gsonProvider) {
    return new ChallengeFragment_MembersInjector(eventBusProvider, resourcesProvider, locationProviderProvider, gsonProvider);
  }

  /**
   * get() runs once per Provider per call, so injecting the same fragment twice replaces all four
   * fields with whatever the Providers return at that time.
   */
  @Override
  public void injectMembers(ChallengeFragment instance) {
    injectBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectLocationProvider(instance, locationProviderProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.chat.ChallengeFragment.mBus")
  public static void injectBus(ChallengeFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.chat.ChallengeFragment.mResources")
  public static void injectResources(ChallengeFragment instance, Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.chat.ChallengeFragment.mLocationProvider")
  public static void injectLocationProvider(ChallengeFragment instance,
      LocationHelper locationProvider) {
    instance.deviceHelper = locationProvider;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.chat.ChallengeFragment.mGson")
  public static void injectGson(ChallengeFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
