/*
 * Dagger members injector that fills a GameRankActivity's fields after construction. It holds one
 * Provider per dependency. On each injectMembers call it pulls a value from each provider and
 * passes the first three to BaseMvpActivityMembersInjector's static setters for the inherited
 * fields, then sets the activity's own mBus field.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameRankActivityMembersInjector implements MembersInjector<GameRankActivity> {
  private final Provider<AppPreferences> storageProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> cacheProvider;

  private final Provider<EventBus> mBusProvider;

  public GameRankActivityMembersInjector(
      Provider<AppPreferences> storageProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> cacheProvider,
      Provider<EventBus> mBusProvider) {
    this.storageProvider = storageProvider;
    this.gsonProvider = gsonProvider;
    this.cacheProvider = cacheProvider;
    this.mBusProvider = mBusProvider;
  }

  /**
   * Only wraps the four providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<GameRankActivity> create(
      Provider<AppPreferences> storageProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> cacheProvider,
      Provider<EventBus> mBusProvider) {
    return new GameRankActivityMembersInjector(
        storageProvider, gsonProvider, cacheProvider, mBusProvider);
  }

  @Override
  public void injectMembers(GameRankActivity instance) {
    // Inherited fields are set before mBus. The AppPreferences value goes through
    // injectTokenUtils, and the ImNotificationManager from cacheProvider goes through
    // injectImNotificationManager.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, storageProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, cacheProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  @InjectedFieldSignature(
      "com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankActivity.mBus")
  public static void injectMBus(GameRankActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
