/*
 * Writes an EventBus from a Dagger provider into a SearchFriendFragment's mEventBus field, the
 * same pattern used for AddFriendFragment.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SearchFriendFragment_MembersInjector implements MembersInjector<SearchFriendFragment> {
  private final Provider<EventBus> mBusProvider;

  public SearchFriendFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<SearchFriendFragment> create(Provider<EventBus> mBusProvider) {
    return new SearchFriendFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(SearchFriendFragment instance) {
    // The static injectMBus does the actual assignment, so it can also set the field without an
    // injector object.
    injectMBus(instance, mBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.add_friend.SearchFriendFragment.mEventBus")
  public static void injectMBus(SearchFriendFragment instance, EventBus mBus) {
    instance.mEventBus = mBus;
  }
}
