/*
 * Assigns a LogoutReasonFragment's event bus and Resources from two providers, reading each
 * provider once per injectMembers call. The component in this package does not build this
 * injector. It calls the static injectBus and injectResources directly with values from
 * AppComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LogoutReasonFragmentInjector implements MembersInjector<LogoutReasonFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  public LogoutReasonFragmentInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<LogoutReasonFragment> create(
      Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider) {
    return new LogoutReasonFragmentInjector(eventBusProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(LogoutReasonFragment instance) {
    // Neither value is null-checked here, whereas the component's own injection path checks both.
    injectBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutReasonFragment.eventBus")
  public static void injectBus(LogoutReasonFragment instance, EventBus bus) {
    // This is a plain field assignment; eventBus and resources must stay non-private for these
    // static setters to compile.
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutReasonFragment.resources")
  public static void injectResources(LogoutReasonFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
