/*
 * Sets the event bus and resources fields of a BindPhoneFragment from two providers fixed at
 * construction. injectMembers reads each provider once per call, the bus first and then resources.
 * It hands the values to the two static setters, which can also be called on their own with values
 * already in hand.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BindPhoneFragment_MembersInjector implements MembersInjector<BindPhoneFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public BindPhoneFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<BindPhoneFragment> create(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    return new BindPhoneFragment_MembersInjector(busProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(BindPhoneFragment instance) {
    injectBus(instance, busProvider.get());
    // The provider is asked again on each call, so a fragment injected twice gets whatever the
    // provider returns the second time.
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhoneFragment.eventBus")
  public static void injectBus(BindPhoneFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhoneFragment.resources")
  public static void injectResources(BindPhoneFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
