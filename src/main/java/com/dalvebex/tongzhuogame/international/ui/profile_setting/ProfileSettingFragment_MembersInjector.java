/*
 * Fills a ProfileSettingFragment's mBus and mResources fields from two providers kept since
 * construction. injectMembers calls each provider once, setting the bus first and the resources
 * second. It does this through public static setters that callers can also use directly with ready
 * values.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProfileSettingFragment_MembersInjector implements MembersInjector<ProfileSettingFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  public ProfileSettingFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(ProfileSettingFragment instance) {
    injectBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Only stores the providers; get() is not called on them until injectMembers.
   */
  public static MembersInjector<ProfileSettingFragment> create(
      Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider) {
    return new ProfileSettingFragment_MembersInjector(eventBusProvider, resourcesProvider);
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingFragment.mBus")
  public static void injectBus(ProfileSettingFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingFragment.mResources")
  public static void injectResources(ProfileSettingFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
