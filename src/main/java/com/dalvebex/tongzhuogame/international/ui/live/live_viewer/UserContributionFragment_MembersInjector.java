package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector that sets UserContributionFragment's mBus.
 */
public final class UserContributionFragment_MembersInjector implements MembersInjector<UserContributionFragment> {
  private final Provider<EventBus> eventBusProvider;

  public UserContributionFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UserContributionFragment> create(Provider<EventBus> eventBusProvider) {
    return new UserContributionFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(UserContributionFragment instance) {
    // Reads the bus provider on each injection.
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.UserContributionFragment.mBus")
  public static void injectEventBus(
      UserContributionFragment instance, EventBus eventBus) {
    // Direct field assignment requires mBus to be non-private and in this package.
    instance.eventBus = eventBus;
  }
}
