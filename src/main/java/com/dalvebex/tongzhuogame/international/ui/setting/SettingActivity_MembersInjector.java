/*
 * Fills the injectable fields of a SettingActivity from four providers stored at construction.
 * injectMembers asks each provider once per call and passes the AppPreferences, Gson and
 * ImNotificationManager values to the static setters of BaseMvpActivityMembersInjector. Only after
 * those does it set the activity's own eventBus field through injectMBus.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<AppPreferences> helperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> apiProvider;

  private final Provider<EventBus> busProvider;

  public SettingActivity_MembersInjector(
      Provider<AppPreferences> helperProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> apiProvider,
      Provider<EventBus> busProvider) {
    this.helperProvider = helperProvider;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<AppPreferences> helperProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> apiProvider,
      Provider<EventBus> busProvider) {
    return new SettingActivity_MembersInjector(helperProvider, gsonProvider, apiProvider, busProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The AppPreferences from helperProvider is what injectTokenUtils receives; the three base
    // setters run before injectMBus, so the activity's own field is written last.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, helperProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, apiProvider.get());
    injectMBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.setting.SettingActivity.eventBus")
  public static void injectMBus(SettingActivity instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
