/*
 * Dagger members injector for EditWorthFragment that fills its eventBus and resources fields.
 * injectMembers reads one value from each provider and hands it to the matching static inject
 * method, the bus first and then the resources. Those static methods can also be called directly
 * with ready values, which skips the providers.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditWorthFragment_MembersInjector implements MembersInjector<EditWorthFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public EditWorthFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<EditWorthFragment> create(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    return new EditWorthFragment_MembersInjector(busProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(EditWorthFragment instance) {
    // Each injection asks the providers again, so a provider that does not cache gives each
    // fragment its own instance.
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_profile.EditWorthFragment.mBus")
  public static void injectBus(EditWorthFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_profile.EditWorthFragment.mResources")
  public static void injectResources(EditWorthFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
