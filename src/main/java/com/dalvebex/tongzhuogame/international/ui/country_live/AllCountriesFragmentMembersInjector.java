/*
 * Dagger MembersInjector that fills the eventBus and resources fields of an AllCountriesFragment
 * from two providers. The constructor or create stores the providers. Each injectMembers call then
 * pulls a value from each provider and writes it through the static inject methods, which can also
 * be called directly with a value in hand.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AllCountriesFragmentMembersInjector implements MembersInjector<AllCountriesFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public AllCountriesFragmentMembersInjector(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AllCountriesFragment> create(
      Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
    return new AllCountriesFragmentMembersInjector(busProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(AllCountriesFragment instance) {
    // The bus is set before resources, and each provider's get() is called exactly once per
    // injected fragment.
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.country_live.AllCountriesFragment.eventBus")
  public static void injectBus(AllCountriesFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.country_live.AllCountriesFragment.resources")
  public static void injectResources(AllCountriesFragment instance, Resources mResources) {
    instance.resources = mResources;
  }
}
