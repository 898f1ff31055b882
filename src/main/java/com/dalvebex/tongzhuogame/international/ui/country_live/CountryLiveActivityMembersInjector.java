/*
 * Dagger MembersInjector for CountryLiveActivity. It first fills the fields handled by
 * BaseMvpActivityMembersInjector (preferences, Gson, notification manager) and then the activity's
 * own eventBus9 field. The four providers are stored at construction, and injectMembers pulls one
 * value from each in a fixed order.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CountryLiveActivityMembersInjector implements MembersInjector<CountryLiveActivity> {
  private final Provider<AppPreferences> routerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> helperProvider;

  private final Provider<EventBus> busProvider;

  public CountryLiveActivityMembersInjector(Provider<AppPreferences> routerProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> helperProvider, Provider<EventBus> busProvider) {
    this.routerProvider = routerProvider;
    this.gsonProvider = gsonProvider;
    this.helperProvider = helperProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<CountryLiveActivity> create(Provider<AppPreferences> routerProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> helperProvider,
      Provider<EventBus> busProvider) {
    return new CountryLiveActivityMembersInjector(routerProvider, gsonProvider, helperProvider, busProvider);
  }

  @Override
  public void injectMembers(CountryLiveActivity instance) {
    // The AppPreferences value from routerProvider goes into the field set by injectTokenUtils;
    // the base fields are written through BaseMvpActivityMembersInjector's static methods rather
    // than here, so changes to them belong there.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, routerProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, helperProvider.get());
    injectBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.country_live.CountryLiveActivity.eventBus9")
  public static void injectBus(CountryLiveActivity instance, EventBus mBus) {
    // The field name eventBus9 must stay in step with the one named in the InjectedFieldSignature
    // annotation above.
    instance.eventBus9 = mBus;
  }
}
