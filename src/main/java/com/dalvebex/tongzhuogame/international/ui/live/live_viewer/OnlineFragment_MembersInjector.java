package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector that sets OnlineFragment's bus and resources fields.
 */
public final class OnlineFragment_MembersInjector implements MembersInjector<OnlineFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  public OnlineFragment_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<OnlineFragment> create(
      Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider) {
    return new OnlineFragment_MembersInjector(eventBusProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(OnlineFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.OnlineFragment.mBus")
  public static void injectEventBus(
      OnlineFragment instance, EventBus eventBus) {
    // Direct field assignment requires mBus to be non-private and in this package.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.OnlineFragment.mResources")
  public static void injectResources(
      OnlineFragment instance, Resources resources) {
    // Direct field assignment requires mResources to be non-private and in this package.
    instance.resources = resources;
  }
}
