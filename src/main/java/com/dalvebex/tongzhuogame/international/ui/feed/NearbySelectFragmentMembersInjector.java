/*
 * Dagger members injector for FeedNearbySelectFragment with a single dependency. Each
 * injectMembers call takes an EventBus from the provider and stores it in the fragment's eventBus
 * field through injectBus.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NearbySelectFragmentMembersInjector implements MembersInjector<FeedNearbySelectFragment> {
  private final Provider<EventBus> busProvider;

  public NearbySelectFragmentMembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<FeedNearbySelectFragment> create(Provider<EventBus> busProvider) {
    return new NearbySelectFragmentMembersInjector(busProvider);
  }

  @Override
  public void injectMembers(FeedNearbySelectFragment instance) {
    injectBus(instance, busProvider.get());
  }

  /**
   * Being static, it lets a caller set the field with a bus it already holds, without going
   * through a provider.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedNearbySelectFragment.eventBus")
  public static void injectBus(FeedNearbySelectFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
