/*
 * Dagger members injector for MyInfoFragment that assigns its eventBus, resources and
 * unreadMessageManager fields from three providers. create wraps the providers, and injectMembers
 * fetches one value from each provider on every call. Each value goes to the matching static
 * method, which writes the field directly, so these fields cannot be private. The static methods
 * can also be called alone to set a single field.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyInfoFragmentMembersInjector implements MembersInjector<MyInfoFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ConversationManager> imProvider;

  public MyInfoFragmentMembersInjector(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider, Provider<ConversationManager> imProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
    this.imProvider = imProvider;
  }

  public static MembersInjector<MyInfoFragment> create(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider, Provider<ConversationManager> imProvider) {
    return new MyInfoFragmentMembersInjector(busProvider, resourcesProvider, imProvider);
  }

  @Override
  public void injectMembers(MyInfoFragment instance) {
    // Fields are filled in a fixed order: the bus, then resources, then the conversation manager.
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectImProvider(instance, imProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.MyInfoFragment.eventBus")
  public static void injectBus(MyInfoFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.MyInfoFragment.resources")
  public static void injectResources(MyInfoFragment instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * The ConversationManager provider feeds the field named unreadMessageManager, even though the
   * method keeps the imProvider name.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.MyInfoFragment.unreadMessageManager")
  public static void injectImProvider(MyInfoFragment instance, ConversationManager imProvider) {
    instance.unreadMessageManager = imProvider;
  }
}
