/*
 * Fills FeedNoticeFragment's mBus field: injectMembers takes one EventBus from the provider on
 * each call and passes it to injectEventBus, which assigns the field directly.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedNoticeFragment_MembersInjector implements MembersInjector<FeedNoticeFragment> {
  private final Provider<EventBus> eventBusProvider;

  public FeedNoticeFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FeedNoticeFragment> create(Provider<EventBus> eventBusProvider) {
    return new FeedNoticeFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(FeedNoticeFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticeFragment.mBus")
  public static void injectEventBus(FeedNoticeFragment instance, EventBus eventBus) {
    // A direct assignment from this class, so mBus must stay package-visible and non-final for it
    // to compile.
    instance.mBus = eventBus;
  }
}
