/*
 * Sets the event bus and resources fields of an AboutUsFragment from two providers kept since
 * construction. Each injectMembers call asks each provider once, bus first and then resources, and
 * writes the results straight into the fragment's fields.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public AboutUsFragment_MembersInjector(
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static entry point that returns the same object the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AboutUsFragment> create(
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {
    return new AboutUsFragment_MembersInjector(busProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    injectMBus(instance, busProvider.get());
    injectMResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.setting.AboutUsFragment.eventBus")
  public static void injectMBus(AboutUsFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.setting.AboutUsFragment.resources")
  public static void injectMResources(AboutUsFragment instance,
      Resources resources) {
    instance.resources = resources;
  }
}
