/*
 * Fills the injected members of an AchievementsActivity from four providers. The first three
 * values go through BaseMvpActivityMembersInjector's setters for the base activity's fields, and
 * the event bus is written directly into eventBus2. Every injectMembers call asks each provider
 * for a value again, so each provider's own scoping decides whether instances are shared.
 */
package com.dalvebex.tongzhuogame.international.ui.achievements;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AchievementsActivity_MembersInjector
    implements MembersInjector<AchievementsActivity> {
  /**
   * Supplies the AppPreferences value that injectMembers passes to injectTokenUtils.
   */
  private final Provider<AppPreferences> routerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> serviceProvider;

  private final Provider<EventBus> eventBusProvider;

  public AchievementsActivity_MembersInjector(
      Provider<AppPreferences> routerProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> serviceProvider,
      Provider<EventBus> eventBusProvider) {
    this.routerProvider = routerProvider;
    this.gsonProvider = gsonProvider;
    this.serviceProvider = serviceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<AchievementsActivity> create(
      Provider<AppPreferences> routerProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> serviceProvider,
      Provider<EventBus> eventBusProvider) {
    return new AchievementsActivity_MembersInjector(
            routerProvider, gsonProvider, serviceProvider, eventBusProvider);
  }

  /**
   * The base-class setters run first, then this class's own field is set, with one provider lookup
   * for each value.
   */
  @Override
  public void injectMembers(AchievementsActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, routerProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, serviceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsActivity.mBus")
  public static void injectEventBus(AchievementsActivity instance, EventBus eventBus) {
    instance.eventBus2 = eventBus;
  }
}
