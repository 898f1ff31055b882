/*
 * Sets the three injected fields of an AchievementsFragment from their providers: the event bus,
 * the resources and the deep-link router. injectMembers fetches one value from each provider per
 * call and assigns them in that order. AchievementsFragment.initInjection reaches this through
 * component.inject(this) before it reads the presenter. The static setters write package-private
 * fields, so this class must stay in the fragment's package.
 */
package com.dalvebex.tongzhuogame.international.ui.achievements;

import android.content.res.Resources;

import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AchievementsFragment_MembersInjector implements MembersInjector<AchievementsFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DeepLinkRouter> tzRouterProvider;

  public AchievementsFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider, Provider<DeepLinkRouter> tzRouterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.tzRouterProvider = tzRouterProvider;
  }

  public static MembersInjector<AchievementsFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider,
      Provider<DeepLinkRouter> tzRouterProvider) {
    return new AchievementsFragment_MembersInjector(eventBusProvider, resourcesProvider, tzRouterProvider);
  }

  @Override
  public void injectMembers(AchievementsFragment instance) {
    // Each get() returns whatever its provider yields, either a new or a shared instance according
    // to that provider's scope.
    injectEventBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectTzRouter(instance, tzRouterProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsFragment.mBus")
  public static void injectEventBus(AchievementsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsFragment.mResources")
  public static void injectResources(AchievementsFragment instance, Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsFragment.mTzRouter")
  public static void injectTzRouter(AchievementsFragment instance, DeepLinkRouter tzRouter) {
    instance.tzRouter = tzRouter;
  }
}
