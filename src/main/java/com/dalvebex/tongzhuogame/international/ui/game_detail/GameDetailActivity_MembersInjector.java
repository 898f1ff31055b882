/*
 * Fills the injectable fields of a GameDetailActivity from four providers held since construction.
 * injectMembers takes one value from each provider on every call. The first three values go to the
 * shared setters in BaseMvpActivityMembersInjector, and the event bus is set here through
 * injectBus. Whether the activity gets a shared or a fresh object depends on how each provider is
 * scoped.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameDetailActivity_MembersInjector implements MembersInjector<GameDetailActivity> {
  private final Provider<AppPreferences> supportProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> httpProvider;

  private final Provider<EventBus> eventBusProvider;

  public GameDetailActivity_MembersInjector(Provider<AppPreferences> supportProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> httpProvider,
      Provider<EventBus> eventBusProvider) {
    this.supportProvider = supportProvider;
    this.gsonProvider = gsonProvider;
    this.httpProvider = httpProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(GameDetailActivity instance) {
    // Providers are matched by type, not by field name: the AppPreferences value goes to the
    // setter named injectTokenUtils, and httpProvider supplies the ImNotificationManager.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, supportProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, httpProvider.get());
    injectBus(instance, eventBusProvider.get());
  }

  public static MembersInjector<GameDetailActivity> create(Provider<AppPreferences> supportProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> httpProvider,
      Provider<EventBus> eventBusProvider) {
    // Static route to the constructor, for callers that only hold the four providers.
    return new GameDetailActivity_MembersInjector(supportProvider, gsonProvider, httpProvider, eventBusProvider);
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailActivity.mBus")
  public static void injectBus(GameDetailActivity instance, EventBus mBus) {
    // Writes the eventBus field directly, so that field must stay visible from this package.
    instance.eventBus = mBus;
  }
}
