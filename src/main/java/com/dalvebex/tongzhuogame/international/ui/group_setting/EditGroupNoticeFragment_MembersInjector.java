/*
 * Fills the eventBus and resources fields of an EditGroupNoticeFragment from two Dagger providers.
 * On every call, injectMembers fetches a value from each provider and passes it to one static
 * setter per field, bus first. The setters can also be used alone with values already at hand.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditGroupNoticeFragment_MembersInjector
    implements MembersInjector<EditGroupNoticeFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public EditGroupNoticeFragment_MembersInjector(
      Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<EditGroupNoticeFragment> create(
      Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
    return new EditGroupNoticeFragment_MembersInjector(busProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(EditGroupNoticeFragment instance) {
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * The annotation names the field written below by its fully qualified name. The direct
   * assignment requires that field to be reachable from this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNoticeFragment.eventBus")
  public static void injectBus(EditGroupNoticeFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNoticeFragment.resources")
  public static void injectResources(EditGroupNoticeFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
