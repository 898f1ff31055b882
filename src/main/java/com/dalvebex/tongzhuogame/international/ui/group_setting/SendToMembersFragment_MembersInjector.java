/*
 * Fills the eventBus and resources fields of a SendToMembersFragment from two Dagger providers. On
 * each call, injectMembers asks both providers for a value and writes each one through a static
 * setter, bus first. The setters can also be called on their own.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SendToMembersFragment_MembersInjector implements MembersInjector<SendToMembersFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public SendToMembersFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SendToMembersFragment> create(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    return new SendToMembersFragment_MembersInjector(busProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(SendToMembersFragment instance) {
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * The annotation gives the fully qualified name of the field written below. The direct
   * assignment needs that field to be visible from this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_setting.SendToMembersFragment.eventBus")
  public static void injectBus(SendToMembersFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_setting.SendToMembersFragment.resources")
  public static void injectResources(SendToMembersFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
