/*
 * Fills the event bus field of a ShareInnerFragment. injectMembers() takes a value from the
 * provider on each call and assigns it through injectBus().
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShareInnerFragmentInjector implements MembersInjector<ShareInnerFragment> {
  private final Provider<EventBus> busProvider;

  public ShareInnerFragmentInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<ShareInnerFragment> create(Provider<EventBus> busProvider) {
    return new ShareInnerFragmentInjector(busProvider);
  }

  @Override
  public void injectMembers(ShareInnerFragment instance) {
    injectBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFragment.eventBus")
  public static void injectBus(ShareInnerFragment instance, EventBus bus) {
    // This is a plain field assignment, so ShareInnerFragment.eventBus must be visible from this
    // package. The annotation records the field's full name.
    instance.eventBus = bus;
  }
}
