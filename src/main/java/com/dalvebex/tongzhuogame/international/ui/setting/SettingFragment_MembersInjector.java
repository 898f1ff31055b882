/*
 * Fills three fields of a SettingFragment from providers stored at construction: its event bus,
 * its resources and its location helper. injectMembers asks each provider once per call, in that
 * order, and passes each result to a static setter that assigns the fragment's field directly.
 * Each setter can also be called on its own to set a single field.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import android.content.res.Resources;

import com.dalvebex.tongzhuogame.international.utils.location.LocationHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the LocationHelper that injectMLocationProvider stores in the fragment's
   * locationHelper field, not a provider object for the fragment.
   */
  private final Provider<LocationHelper> mLocationProvider;

  public SettingFragment_MembersInjector(
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<LocationHelper> mLocationProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
    this.mLocationProvider = mLocationProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<LocationHelper> mLocationProvider) {
    return new SettingFragment_MembersInjector(busProvider, resourcesProvider, mLocationProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectMBus(instance, busProvider.get());
    injectMResources(instance, resourcesProvider.get());
    injectMLocationProvider(instance, mLocationProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.setting.SettingFragment.eventBus")
  public static void injectMBus(SettingFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.setting.SettingFragment.resources")
  public static void injectMResources(SettingFragment instance,
      Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.setting.SettingFragment.locationHelper")
  public static void injectMLocationProvider(SettingFragment instance,
      LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }
}
