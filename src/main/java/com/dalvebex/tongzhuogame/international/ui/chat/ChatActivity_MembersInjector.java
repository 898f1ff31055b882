/*
 * Injects a ChatActivity in two layers. The AppPreferences, Gson and ImNotificationManager values
 * go through static methods of BaseMvpActivityMembersInjector. Only the event bus is written by
 * this class, into the activity field eventBus8. injectMembers pulls one value from each Provider
 * per call, setting the base-class values first and the bus last.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> notificationManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public ChatActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> notificationManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<AppPreferences> appPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> notificationManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new ChatActivity_MembersInjector(appPreferencesProvider, gsonProvider, notificationManagerProvider, eventBusProvider
        );
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // The AppPreferences value is passed to the base injector's injectTokenUtils, so that method
    // sets the receiving field, not this class.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, appPreferencesProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, notificationManagerProvider.get());
    injectBus(instance, eventBusProvider.get());
  }

  /**
   * Static, so the bus can be set directly without a Provider; the value is assigned as given,
   * with no null check.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.chat.ChatActivity.mBus")
  public static void injectBus(ChatActivity instance, EventBus bus) {
    instance.eventBus8 = bus;
  }
}
