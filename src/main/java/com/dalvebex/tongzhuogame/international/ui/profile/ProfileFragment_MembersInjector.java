/*
 * Fills a ProfileFragment's event bus, resources and deep-link router fields from three providers
 * kept since construction. injectMembers pulls one value from each provider per call and writes it
 * through a static helper per field, so those helpers can also be called on their own with values
 * obtained elsewhere.
 */
package com.dalvebex.tongzhuogame.international.ui.profile;

import android.content.res.Resources;

import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DeepLinkRouter> tzRouterProvider;

  public ProfileFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider,
      Provider<DeepLinkRouter> tzRouterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.tzRouterProvider = tzRouterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider,
      Provider<DeepLinkRouter> tzRouterProvider) {
    return new ProfileFragment_MembersInjector(eventBusProvider, resourcesProvider, tzRouterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Fields are written in the order bus, resources, router, and each provider's get runs once
    // per call.
    injectBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectTzRouter(instance, tzRouterProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.profile.ProfileFragment.mBus")
  public static void injectBus(ProfileFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.profile.ProfileFragment.mResources")
  public static void injectResources(ProfileFragment instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * The router value is stored in the fragment's urlNavigator field.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.profile.ProfileFragment.mTzRouter")
  public static void injectTzRouter(ProfileFragment instance, DeepLinkRouter tzRouter) {
    instance.urlNavigator = tzRouter;
  }
}
