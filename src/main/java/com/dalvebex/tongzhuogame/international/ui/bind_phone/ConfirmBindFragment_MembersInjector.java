/*
 * Sets the mBus and mResources fields of a ConfirmBindFragment, reading each provider once per
 * injectMembers call, bus before resources. The fragment's eventBus() returns the mBus set here,
 * so injection must run before anything asks the fragment for its bus.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConfirmBindFragment_MembersInjector implements MembersInjector<ConfirmBindFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public ConfirmBindFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ConfirmBindFragment> create(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    return new ConfirmBindFragment_MembersInjector(busProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(ConfirmBindFragment instance) {
    // Neither setter reads the other field, so the order only decides which provider is asked
    // first.
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.bind_phone.ConfirmBindFragment.mBus")
  public static void injectBus(ConfirmBindFragment instance, EventBus bus) {
    instance.mBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.bind_phone.ConfirmBindFragment.mResources")
  public static void injectResources(ConfirmBindFragment instance, Resources resources) {
    instance.mResources = resources;
  }
}
