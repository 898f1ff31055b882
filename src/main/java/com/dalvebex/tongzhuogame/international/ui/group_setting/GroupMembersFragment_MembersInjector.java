/*
 * Fills the eventBus and resources fields of a GroupMembersFragment from two Dagger providers. On
 * each call, injectMembers takes a value from each provider and writes it through a static setter,
 * bus first. The setters also work alone with values already at hand.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupMembersFragment_MembersInjector implements MembersInjector<GroupMembersFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public GroupMembersFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<GroupMembersFragment> create(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    return new GroupMembersFragment_MembersInjector(busProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(GroupMembersFragment instance) {
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field assigned below. That field must
   * be reachable from this package for the direct write to compile.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_setting.GroupMembersFragment.eventBus")
  public static void injectBus(GroupMembersFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_setting.GroupMembersFragment.resources")
  public static void injectResources(GroupMembersFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
