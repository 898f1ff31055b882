/*
 * Fills the group share fragment's injected fields from two Dagger providers. create only wraps
 * the providers; each injectMembers call pulls one value from each provider and hands it to a
 * static setter, and that setter assigns the fragment's eventBus or resources field directly.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShareInnerGroupFragmentInjector implements MembersInjector<ShareInnerGroupFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public ShareInnerGroupFragmentInjector(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ShareInnerGroupFragment> create(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
    return new ShareInnerGroupFragmentInjector(busProvider, resourcesProvider);
  }

  /**
   * Each provider's get() runs once per injection, so whether fragments share a bus or resources
   * depends on how the provider is bound, not on this class.
   */
  @Override
  public void injectMembers(ShareInnerGroupFragment instance) {
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Being static, it can be called without an injector instance; the annotation names the exact
   * field it writes, which has to stay non-private for this same-package assignment to compile.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerGroupFragment.eventBus")
  public static void injectBus(ShareInnerGroupFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerGroupFragment.resources")
  public static void injectResources(ShareInnerGroupFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
