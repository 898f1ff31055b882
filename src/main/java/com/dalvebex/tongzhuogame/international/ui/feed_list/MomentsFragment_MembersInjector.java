/*
 * Dagger members injector for FeedMomentsFragment: the factory and constructor only keep the
 * EventBus provider, and each injectMembers call takes one bus from it and writes it into the
 * fragment's eventBus field.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger field injector that sets only eventBus. Any other field on FeedMomentsFragment needs its own
 * setup.
 */
public final class MomentsFragment_MembersInjector implements MembersInjector<FeedMomentsFragment> {
  private final Provider<EventBus> mBusProvider;

  public MomentsFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<FeedMomentsFragment> create(
      Provider<EventBus> mBusProvider) {
    return new MomentsFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(FeedMomentsFragment instance) {
    // The provider is asked again on each injection, so whether fragments share one bus depends on
    // the provider's scope.
    injectBus(instance, mBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.FeedMomentsFragment.eventBus")
  public static void injectBus(FeedMomentsFragment instance, EventBus mBus) {
    // Writes the field directly, so eventBus must be visible from this package.
    instance.eventBus = mBus;
  }
}
