/*
 * Dagger members injector for UpdateLocationFragment that sets its bus field from an EventBus
 * provider, asking the provider once per injectMembers call.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UpdateLocationFragment_MembersInjector implements MembersInjector<UpdateLocationFragment> {
  private final Provider<EventBus> busProvider;

  public UpdateLocationFragment_MembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<UpdateLocationFragment> create(Provider<EventBus> busProvider) {
    return new UpdateLocationFragment_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(UpdateLocationFragment instance) {
    injectBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_profile.UpdateLocationFragment.mBus")
  public static void injectBus(UpdateLocationFragment instance, EventBus bus) {
    // The field is package-private and written directly, so this class has to stay in the
    // fragment's package.
    instance.bus = bus;
  }
}
