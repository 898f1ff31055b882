/*
 * Fills the injectable fields of an existing GameResultActivity from four providers, asking each
 * provider once per injectMembers call. Three of the values go through the static helpers of
 * BaseMvpActivityMembersInjector, which serve the base activity. The event bus goes through this
 * class's own injectBus. Injection writes into an activity that already exists, so it must run
 * after construction and before any code reads these fields.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameResultActivityMembersInjector implements MembersInjector<GameResultActivity> {
  private final Provider<AppPreferences> utilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> helperProvider;

  private final Provider<EventBus> busProvider;

  public GameResultActivityMembersInjector(
      Provider<AppPreferences> utilsProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> helperProvider,
      Provider<EventBus> busProvider) {
    this.utilsProvider = utilsProvider;
    this.gsonProvider = gsonProvider;
    this.helperProvider = helperProvider;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(GameResultActivity instance) {
    // The base-class helpers take the same instance, so one call covers the fields of both the
    // base activity and GameResultActivity.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, utilsProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, helperProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static MembersInjector<GameResultActivity> create(
      Provider<AppPreferences> utilsProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> helperProvider,
      Provider<EventBus> busProvider) {
    return new GameResultActivityMembersInjector(
        utilsProvider, gsonProvider, helperProvider, busProvider);
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultActivity.eventBus")
  public static void injectBus(GameResultActivity instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
