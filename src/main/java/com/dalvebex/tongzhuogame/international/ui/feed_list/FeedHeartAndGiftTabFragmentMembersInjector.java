/*
 * Sets FeedHeartAndGiftTabFragment's single injected field, mBus, from one EventBus provider,
 * which is read once per injectMembers call.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedHeartAndGiftTabFragmentMembersInjector
    implements
        MembersInjector<FeedHeartAndGiftTabFragment> {
  private final Provider<EventBus> busProvider;

  public FeedHeartAndGiftTabFragmentMembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<FeedHeartAndGiftTabFragment> create(Provider<EventBus> busProvider) {
    return new FeedHeartAndGiftTabFragmentMembersInjector(busProvider);
  }

  @Override
  public void injectMembers(FeedHeartAndGiftTabFragment instance) {
    injectBus(instance, busProvider.get());
  }

  /**
   * Can be used on its own when an EventBus is already at hand. The field is written directly, so
   * it must not be private.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.FeedHeartAndGiftTabFragment.mBus")
  public static void injectBus(FeedHeartAndGiftTabFragment instance, EventBus bus) {
    instance.mBus = bus;
  }
}
