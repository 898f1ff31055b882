/*
 * Injects FeedListActivity through BaseMvpActivityMembersInjector's static methods and then sets
 * the activity's own eventBus field. The four providers are captured once, and each is read once
 * per injectMembers call.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedListActivityMembersInjector
    implements
        MembersInjector<FeedListActivity> {
  private final Provider<AppPreferences> routerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> helperProvider;

  private final Provider<EventBus> busProvider;

  public FeedListActivityMembersInjector(
      Provider<AppPreferences> routerProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> helperProvider,
      Provider<EventBus> busProvider) {
    this.routerProvider = routerProvider;
    this.gsonProvider = gsonProvider;
    this.helperProvider = helperProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<FeedListActivity> create(
      Provider<AppPreferences> routerProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> helperProvider,
      Provider<EventBus> busProvider) {
    return new FeedListActivityMembersInjector(
        routerProvider, gsonProvider, helperProvider, busProvider);
  }

  /**
   * Order matters on failure: if a provider throws, the fields after it stay unset. The
   * AppPreferences value from routerProvider is passed to injectTokenUtils, and helperProvider
   * feeds injectImNotificationManager.
   */
  @Override
  public void injectMembers(FeedListActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, routerProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, helperProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Here the bus is stored in a field named eventBus. The static method writes it directly, so the
   * field needs package or wider access.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListActivity.eventBus")
  public static void injectBus(FeedListActivity instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
