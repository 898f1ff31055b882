/*
 * Dagger members injector for MatchGameActivity. Each injectMembers call pulls one value from each
 * of the four providers, fills the base-class fields through BaseMvpActivityMembersInjector, then
 * sets the activity's own mBus.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import app.chat.notify.ImNotificationManager;

public final class MatchGameActivityMembersInjector implements MembersInjector<MatchGameActivity> {
  /**
   * Its value goes to injectTokenUtils, not to a field named after AppPreferences.
   */
  private final Provider<AppPreferences> dataCacheProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> serviceProvider;

  private final Provider<EventBus> busProvider;

  public MatchGameActivityMembersInjector(
      Provider<AppPreferences> dataCacheProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> serviceProvider,
      Provider<EventBus> busProvider) {
    this.dataCacheProvider = dataCacheProvider;
    this.gsonProvider = gsonProvider;
    this.serviceProvider = serviceProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory that component code can use in place of the constructor; it only passes the
   * providers along.
   */
  public static MembersInjector<MatchGameActivity> create(
      Provider<AppPreferences> dataCacheProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> serviceProvider,
      Provider<EventBus> busProvider) {
    return new MatchGameActivityMembersInjector(dataCacheProvider, gsonProvider, serviceProvider, busProvider);
  }

  @Override
  public void injectMembers(MatchGameActivity instance) {
    // Base-class fields are set before the subclass field mBus.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, dataCacheProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, serviceProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes the field directly, which is why mBus in MatchGameActivity can't be private; being
   * static, it also lets mBus be set without a full injector.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameActivity.mBus")
  public static void injectBus(MatchGameActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
