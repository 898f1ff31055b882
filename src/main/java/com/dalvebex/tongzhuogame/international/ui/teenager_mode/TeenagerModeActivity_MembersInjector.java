/*
 * Fills the three base-activity fields of TeenagerModeActivity: preferences, Gson and the IM
 * notification manager. injectMembers takes one value from each provider at the moment it runs and
 * writes it through BaseMvpActivityMembersInjector's static setters. create only wraps the three
 * providers.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeenagerModeActivity_MembersInjector implements MembersInjector<TeenagerModeActivity> {
  private final Provider<AppPreferences> tokenUtilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> imNotificationManagerProvider;

  public TeenagerModeActivity_MembersInjector(Provider<AppPreferences> tokenUtilsProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> imNotificationManagerProvider) {
    this.tokenUtilsProvider = tokenUtilsProvider;
    this.gsonProvider = gsonProvider;
    this.imNotificationManagerProvider = imNotificationManagerProvider;
  }

  public static MembersInjector<TeenagerModeActivity> create(Provider<AppPreferences> tokenUtilsProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> imNotificationManagerProvider) {
    return new TeenagerModeActivity_MembersInjector(tokenUtilsProvider, gsonProvider, imNotificationManagerProvider);
  }

  @Override
  public void injectMembers(TeenagerModeActivity instance) {
    // Each get() runs at injection time, so whether an instance is shared or new is up to the
    // provider, not this class.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, tokenUtilsProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, imNotificationManagerProvider.get());
  }
}
