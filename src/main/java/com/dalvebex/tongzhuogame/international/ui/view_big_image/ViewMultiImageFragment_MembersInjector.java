/*
 * Injects the one EventBus field of a ViewMultiImageFragment from a stored provider. create and
 * the constructor do the same thing, and the static injectBus lets a caller set the field from any
 * EventBus without a provider.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ViewMultiImageFragment_MembersInjector implements MembersInjector<ViewMultiImageFragment> {

  private final Provider<EventBus> eventBusProvider;

  public ViewMultiImageFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ViewMultiImageFragment> create(Provider<EventBus> eventBusProvider) {
    return new ViewMultiImageFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ViewMultiImageFragment instance) {
    // The provider's get runs once per injection.
    injectBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewMultiImageFragment.mBus")
  public static void injectBus(ViewMultiImageFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
