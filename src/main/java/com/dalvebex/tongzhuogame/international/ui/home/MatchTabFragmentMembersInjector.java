/*
 * Dagger members injector that fills MatchTabFragment's eventBus and injectedManager fields from
 * two providers. create builds it around the providers. injectMembers pulls one value from each
 * provider per call and assigns it through the static methods, which write the fields directly, so
 * those fields cannot be private.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchTabFragmentMembersInjector implements MembersInjector<MatchTabFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<ConversationManager> imProvider;

  public MatchTabFragmentMembersInjector(
      Provider<EventBus> busProvider, Provider<ConversationManager> imProvider) {
    this.busProvider = busProvider;
    this.imProvider = imProvider;
  }

  public static MembersInjector<MatchTabFragment> create(
      Provider<EventBus> busProvider, Provider<ConversationManager> imProvider) {
    return new MatchTabFragmentMembersInjector(busProvider, imProvider);
  }

  @Override
  public void injectMembers(MatchTabFragment instance) {
    // The bus is assigned before the conversation manager, and each get() runs once per injected
    // instance.
    injectBus(instance, busProvider.get());
    injectImProvider(instance, imProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.MatchTabFragment.eventBus")
  public static void injectBus(MatchTabFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.MatchTabFragment.injectedManager")
  public static void injectImProvider(MatchTabFragment instance, ConversationManager imProvider) {
    // The ConversationManager from imProvider lands in the field named injectedManager.
    instance.injectedManager = imProvider;
  }
}
