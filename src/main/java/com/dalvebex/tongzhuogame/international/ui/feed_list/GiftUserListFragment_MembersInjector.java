/*
 * Dagger member injector for GiftUserListFragment. injectMembers reads an EventBus and a Resources
 * from its two providers and writes them straight into the fragment's mBus and resources fields
 * through the static inject methods.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GiftUserListFragment_MembersInjector implements MembersInjector<GiftUserListFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public GiftUserListFragment_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<Resources> mResourcesProvider) {
    this.mBusProvider = mBusProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  @Override
  public void injectMembers(GiftUserListFragment instance) {
    injectMBus(instance, mBusProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  public static MembersInjector<GiftUserListFragment> create(Provider<EventBus> mBusProvider,
      Provider<Resources> mResourcesProvider) {
    return new GiftUserListFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.GiftUserListFragment.mBus")
  public static void injectMBus(GiftUserListFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.GiftUserListFragment.resources")
  public static void injectMResources(GiftUserListFragment instance, Resources mResources) {
    // The parameter is named mResources, but the target field is resources, as the annotation
    // above states. Both fields must stay non-private for these direct writes to compile.
    instance.resources = mResources;
  }
}
