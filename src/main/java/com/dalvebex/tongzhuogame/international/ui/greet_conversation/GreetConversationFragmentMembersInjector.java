/*
 * Writes an EventBus and a Resources from the graph into GreetConversationFragment's fields. The
 * providers are stored by the constructor, or by create, which only forwards to it. Each
 * injectMembers call takes one fresh value from each provider and hands it to the matching static
 * setter. The static setters do no checks and just overwrite the field, so they can also be called
 * directly with any value, including null.
 */
package com.dalvebex.tongzhuogame.international.ui.greet_conversation;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets eventBus and resources on GreetConversationFragment by direct assignment. Both fields must
 * stay visible to this package.
 */
public final class GreetConversationFragmentMembersInjector implements MembersInjector<GreetConversationFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public GreetConversationFragmentMembersInjector(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<GreetConversationFragment> create(
      Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
    return new GreetConversationFragmentMembersInjector(busProvider, resourcesProvider);
  }

  /**
   * The bus is set before resources, and neither setter reads the other field, so the order only
   * matters if a provider's get() has side effects.
   */
  @Override
  public void injectMembers(GreetConversationFragment instance) {
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * The annotation string names the exact field this setter writes; if the field is renamed or
   * moved, the string no longer matches it.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.greet_conversation.GreetConversationFragment.eventBus")
  public static void injectBus(GreetConversationFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.greet_conversation.GreetConversationFragment.resources")
  public static void injectResources(GreetConversationFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
