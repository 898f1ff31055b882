/*
 * Fills the two injected fields of a ShareInnerFriendFragment, the event bus and the Resources.
 * injectMembers() takes one value from each provider per call and assigns them through the two
 * static helpers, bus first.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShareInnerFriendFragmentInjector implements MembersInjector<ShareInnerFriendFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public ShareInnerFriendFragmentInjector(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ShareInnerFriendFragment> create(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
    return new ShareInnerFriendFragmentInjector(busProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(ShareInnerFriendFragment instance) {
    injectBus(instance, busProvider.get());
    // Kept as a separate static helper, so Resources can also be set on an instance without going
    // through the providers.
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFriendFragment.eventBus")
  public static void injectBus(ShareInnerFriendFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFriendFragment.resources")
  public static void injectResources(ShareInnerFriendFragment instance, Resources resources) {
    // This is a plain field assignment, so ShareInnerFriendFragment.resources must be visible from
    // this package. The annotation records the field's full name.
    instance.resources = resources;
  }
}
