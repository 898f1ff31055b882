/*
 * Fills the injectable fields of a ProfileSettingActivity from four providers kept since
 * construction. Each injectMembers call asks every provider for one value. It passes three of them
 * to BaseMvpActivityMembersInjector's static setters and then sets the activity's own mBus through
 * injectBus, always in the order preferences, Gson, notification manager, event bus.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProfileSettingActivity_MembersInjector implements MembersInjector<ProfileSettingActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> imNotificationManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public ProfileSettingActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> imNotificationManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.imNotificationManagerProvider = imNotificationManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ProfileSettingActivity instance) {
    // The AppPreferences value goes to the base setter named injectTokenUtils, not to a setter
    // named after preferences.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, appPreferencesProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, imNotificationManagerProvider.get());
    injectBus(instance, eventBusProvider.get());
  }

  /**
   * Only wraps the four providers; none of them is asked for a value until injectMembers runs.
   */
  public static MembersInjector<ProfileSettingActivity> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> imNotificationManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new ProfileSettingActivity_MembersInjector(appPreferencesProvider, gsonProvider, imNotificationManagerProvider, eventBusProvider);
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingActivity.mBus")
  public static void injectBus(ProfileSettingActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
