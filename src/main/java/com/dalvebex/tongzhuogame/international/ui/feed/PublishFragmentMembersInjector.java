/*
 * Dagger members injector that gives a FeedPublishFragment its event bus. injectMembers pulls one
 * EventBus from the provider per call and stores it in the fragment's eventBus field.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PublishFragmentMembersInjector implements MembersInjector<FeedPublishFragment> {
  private final Provider<EventBus> busProvider;

  public PublishFragmentMembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<FeedPublishFragment> create(Provider<EventBus> busProvider) {
    return new PublishFragmentMembersInjector(busProvider);
  }

  @Override
  public void injectMembers(FeedPublishFragment instance) {
    injectBus(instance, busProvider.get());
  }

  /**
   * Can be called on its own to set the field with a bus the caller already holds.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishFragment.eventBus")
  public static void injectBus(FeedPublishFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
