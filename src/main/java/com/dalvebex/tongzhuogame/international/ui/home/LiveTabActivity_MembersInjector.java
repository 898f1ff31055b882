/*
 * Injects a LiveTabActivity in two stages: three shared values go through
 * BaseMvpActivityMembersInjector, and then an EventBus goes into the activity's own field. The
 * four providers are kept from the constructor or create, and each is read once per injectMembers
 * call.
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

public final class LiveTabActivity_MembersInjector implements MembersInjector<LiveTabActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> imProvider;

  private final Provider<EventBus> busProvider;

  public LiveTabActivity_MembersInjector(Provider<AppPreferences> preferencesProvider,
                                         Provider<Gson> gsonProvider,
                                         Provider<ImNotificationManager> imProvider,
                                         Provider<EventBus> busProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.imProvider = imProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<LiveTabActivity> create(Provider<AppPreferences> preferencesProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> imProvider,
      Provider<EventBus> busProvider) {
    return new LiveTabActivity_MembersInjector(preferencesProvider, gsonProvider, imProvider, busProvider);
  }

  @Override
  public void injectMembers(LiveTabActivity instance) {
    // The base values are set first, in the order preferences, Gson, notification manager;
    // AppPreferences reaches the base setter named injectTokenUtils.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, preferencesProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, imProvider.get());
    // The bus is set last, through this class's own setter rather than the base injector.
    injectMBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.LiveTabActivity.presenter")
  public static void injectMBus(LiveTabActivity instance, EventBus mBus) {
    // The EventBus is assigned to the field named presenter, as the annotation states, overwriting
    // any previous value.
    instance.presenter = mBus;
  }
}
