/*
 * Fills UpgradeActivity's injected fields from four providers. Three values go to fields of
 * BaseMvpActivity through BaseMvpActivityMembersInjector, and mBus is written directly. Each
 * provider is asked once per injectMembers call. The constructor and create take the providers in
 * a different order from the field declarations, with mBusProvider last.
 */
package com.dalvebex.tongzhuogame.international.ui.upgrade;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UpgradeActivity_MembersInjector implements MembersInjector<UpgradeActivity> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<AppPreferences> activityHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> statsProvider;

  public UpgradeActivity_MembersInjector(Provider<AppPreferences> activityHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> statsProvider,
      Provider<EventBus> mBusProvider) {
    this.activityHelperProvider = activityHelperProvider;
    this.gsonProvider = gsonProvider;
    this.statsProvider = statsProvider;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<UpgradeActivity> create(Provider<AppPreferences> activityHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> statsProvider,
      Provider<EventBus> mBusProvider) {
    return new UpgradeActivity_MembersInjector(activityHelperProvider, gsonProvider, statsProvider, mBusProvider);
  }

  /**
   * Base-class fields are set before mBus; whether each get() returns a shared or a new object
   * depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(UpgradeActivity instance) {
    // The AppPreferences value from activityHelperProvider is what injectTokenUtils receives.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, activityHelperProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, statsProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * Static so a component can set mBus without building this injector, as DaggerUpgradeComponent
   * does; the annotation names the exact field being written.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.upgrade.UpgradeActivity.mBus")
  public static void injectMBus(UpgradeActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
