/*
 * Fills a ProfileActivity's injected fields from four providers kept since construction. Each
 * injectMembers call pulls one value from every provider, hands the preferences, Gson and
 * notification manager to the base-activity injector's static helpers, then sets the event bus
 * through its own injectBus. Whether repeated calls get the same objects depends on how each
 * provider is scoped.
 */
package com.dalvebex.tongzhuogame.international.ui.profile;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<AppPreferences> appDataProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  public ProfileActivity_MembersInjector(
      Provider<AppPreferences> appDataProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> apiProvider,
      Provider<EventBus> eventBusProvider) {
    this.appDataProvider = appDataProvider;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<AppPreferences> appDataProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> apiProvider,
      Provider<EventBus> eventBusProvider) {
    return new ProfileActivity_MembersInjector(appDataProvider, gsonProvider, apiProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The base-class fields are set before the subclass's own bus field.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, appDataProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, apiProvider.get());
    injectBus(instance, eventBusProvider.get());
  }

  /**
   * Static so code that already holds a bus can fill mEventBus without building an injector.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity.mBus")
  public static void injectBus(ProfileActivity instance, EventBus bus) {
    instance.mEventBus = bus;
  }
}
