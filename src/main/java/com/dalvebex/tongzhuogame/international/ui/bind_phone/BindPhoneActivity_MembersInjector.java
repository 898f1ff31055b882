/*
 * Fills the dependency fields of a BindPhoneActivity. injectMembers pulls one value from each of
 * the four providers held since construction and writes it into the instance. The first three
 * values go through the base activity injector's static setters, and only the event bus is set
 * here, directly on the eventBus field. The providers are read again on every injectMembers call,
 * so whether the activity gets new or shared objects depends on each provider.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Despite its name, this holds the notification manager, which is passed to
   * injectImNotificationManager.
   */
  private final Provider<ImNotificationManager> userSessionProvider;

  private final Provider<EventBus> busProvider;

  public BindPhoneActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> userSessionProvider,
      Provider<EventBus> busProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.userSessionProvider = userSessionProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> userSessionProvider, Provider<EventBus> busProvider) {
    return new BindPhoneActivity_MembersInjector(appPreferencesProvider, gsonProvider, userSessionProvider, busProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // The preferences value goes to injectTokenUtils, so the base class stores it through that
    // setter.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, appPreferencesProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, userSessionProvider.get());
    injectBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhoneActivity.eventBus")
  public static void injectBus(BindPhoneActivity instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
