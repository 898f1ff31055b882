/*
 * Sets a LogoutAccountFragment's event bus and Resources fields from two providers. injectMembers
 * fetches one value from each provider per call, the bus first and then the resources. The static
 * injectBus and injectResources each assign a single field and can also be called on their own.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LogoutAccountFragmentInjector implements MembersInjector<LogoutAccountFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  public LogoutAccountFragmentInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<LogoutAccountFragment> create(
      Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider) {
    return new LogoutAccountFragmentInjector(eventBusProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(LogoutAccountFragment instance) {
    // Neither value is null-checked here; whatever the provider returns is stored unchanged.
    injectBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutAccountFragment.eventBus")
  public static void injectBus(LogoutAccountFragment instance, EventBus bus) {
    // Both fields are written directly, so they must remain accessible from this package.
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutAccountFragment.resources")
  public static void injectResources(LogoutAccountFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
