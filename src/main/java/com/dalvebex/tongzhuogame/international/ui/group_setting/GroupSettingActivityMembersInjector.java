/*
 * Fills the injectable fields of a GroupSettingActivity from four providers. Three values go
 * through the static helpers of BaseMvpActivityMembersInjector, which set fields the base activity
 * declares, and the event bus is written straight into mBus. The constructor and create only store
 * the providers, and no value is fetched until injectMembers runs.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupSettingActivityMembersInjector implements MembersInjector<GroupSettingActivity> {
  /**
   * Supplies the AppPreferences value that is passed to injectTokenUtils.
   */
  private final Provider<AppPreferences> routerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the ImNotificationManager that is handed to injectImNotificationManager.
   */
  private final Provider<ImNotificationManager> analyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  public GroupSettingActivityMembersInjector(Provider<AppPreferences> routerProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> analyticsProvider,
      Provider<EventBus> eventBusProvider) {
    this.routerProvider = routerProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<GroupSettingActivity> create(
      Provider<AppPreferences> routerProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> analyticsProvider, Provider<EventBus> eventBusProvider) {
    return new GroupSettingActivityMembersInjector(
        routerProvider, gsonProvider, analyticsProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(GroupSettingActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, routerProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, analyticsProvider.get());
    injectBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingActivity.mBus")
  public static void injectBus(GroupSettingActivity instance, EventBus bus) {
    instance.mBus = bus;
  }
}
