/*
 * Writes an EventBus into HotFeedFragment.mBus for Dagger in one of two ways. injectMembers pulls
 * a value from the stored provider on each call. The static injectBus takes a bus the caller
 * already holds.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger field injector that sets only mBus. The inherited feed-list fields are set through the
 * base fragments' injectors.
 */
public final class HotFeedFragment_MembersInjector implements MembersInjector<HotFeedFragment> {
  private final Provider<EventBus> mBusProvider;

  public HotFeedFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<HotFeedFragment> create(Provider<EventBus> mBusProvider) {
    return new HotFeedFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(HotFeedFragment instance) {
    // Calls get() once per injection, so reusing this injector on a second fragment asks the
    // provider again.
    injectBus(instance, mBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.HotFeedFragment.mBus")
  public static void injectBus(HotFeedFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
