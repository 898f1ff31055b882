/*
 * Standalone members injector for DebugAreasActivity. It fills three base-activity fields from the
 * providers it was given and reads each provider once per injection.
 */
package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

public final class DebugAreasMembersInjector implements MembersInjector<DebugAreasActivity> {
  private final Provider<AppPreferences> utilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> analyticsProvider;

  /**
   * Stores the providers without calling them, so no value is fetched until injectMembers runs.
   */
  public DebugAreasMembersInjector(Provider<AppPreferences> utilsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> analyticsProvider) {

    this.utilsProvider = utilsProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DebugAreasActivity> create(
      Provider<AppPreferences> utilsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> analyticsProvider) {
    return new DebugAreasMembersInjector(utilsProvider, gsonProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DebugAreasActivity instance) {
    // Unlike the component's own injectMembers, this method makes no null check, so whatever each
    // provider returns is set as it is.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, utilsProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, analyticsProvider.get());
  }
}
