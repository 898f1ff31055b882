package com.dalvebex.tongzhuogame.international.ui.feed_list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger field injector that sets only mBus. Any other field on MomentsFragment needs its own
 * setup.
 */
public final class MomentsFragment_MembersInjector implements MembersInjector<MomentsFragment> {
  private final Provider<EventBus> mBusProvider;

  public MomentsFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<MomentsFragment> create(
      Provider<EventBus> mBusProvider) {
    return new MomentsFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(MomentsFragment instance) {
    injectBus(instance, mBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.MomentsFragment.mBus")
  public static void injectBus(MomentsFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
