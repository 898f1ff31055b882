/*
 * Injects a GameActivity. Three values shared with the base activity are written through
 * BaseMvpActivityMembersInjector, and then the EventBus goes into the activity's own mBus field.
 * The providers are stored by the constructor or create, and each is read once per injectMembers
 * call in the order written.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> imProvider;

  private final Provider<EventBus> busProvider;

  public GameActivity_MembersInjector(
      Provider<AppPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> imProvider, Provider<EventBus> busProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.imProvider = imProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<GameActivity> create(Provider<AppPreferences> preferencesProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> imProvider, Provider<EventBus> busProvider) {
    return new GameActivity_MembersInjector(preferencesProvider, gsonProvider, imProvider, busProvider);
  }

  @Override
  public void injectMembers(GameActivity instance) {
    // The AppPreferences value is passed to the base setter named injectTokenUtils, and that
    // setter decides which field it fills.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, preferencesProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, imProvider.get());
    // The subclass field is set last, after the base-class values.
    injectMBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.GameActivity.mBus")
  public static void injectMBus(GameActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
