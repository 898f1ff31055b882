/*
 * Dagger members injector that fills the injectable fields of MatchUserAcitivity from four
 * providers. injectMembers first sets the three fields declared for the base activity through
 * BaseMvpActivityMembersInjector's static helpers, then sets the activity's own mBus. Each
 * provider's get() is called once per injection.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchUserActivityMembersInjector implements MembersInjector<MatchUserAcitivity> {
  private final Provider<AppPreferences> userManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> dataSourceProvider;

  private final Provider<EventBus> busProvider;

  public MatchUserActivityMembersInjector(
      Provider<AppPreferences> userManagerProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> dataSourceProvider, Provider<EventBus> busProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<MatchUserAcitivity> create(
      Provider<AppPreferences> userManagerProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> dataSourceProvider, Provider<EventBus> busProvider) {
    return new MatchUserActivityMembersInjector(userManagerProvider, gsonProvider, dataSourceProvider, busProvider);
  }

  @Override
  public void injectMembers(MatchUserAcitivity instance) {
    // The AppPreferences value from userManagerProvider goes to injectTokenUtils; the providers
    // and the helpers are paired by argument position, not by name.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, userManagerProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, dataSourceProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes the field directly, so mBus must stay reachable from this package; the annotation names
   * the target field.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserAcitivity.mBus")
  public static void injectBus(MatchUserAcitivity instance, EventBus bus) {
    instance.mBus = bus;
  }
}
