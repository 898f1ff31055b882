package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for the activity. The first three fields are set through the shared
 * base-activity injector; only the bus is set by this class.
 */
public final class IMConversationMessagesActivityInjector implements MembersInjector<IMConversationMessagesActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> imNotificationManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public IMConversationMessagesActivityInjector(Provider<AppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> imNotificationManagerProvider, Provider<EventBus> eventBusProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.imNotificationManagerProvider = imNotificationManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<IMConversationMessagesActivity> create(Provider<AppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> imNotificationManagerProvider, Provider<EventBus> eventBusProvider) {
    return new IMConversationMessagesActivityInjector(appPreferencesProvider, gsonProvider, imNotificationManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(IMConversationMessagesActivity instance) {
    // Each provider's get() runs once per injectMembers call, so whether activities share an
    // instance depends on the binding's scope. Base members are set before the bus.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, appPreferencesProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, imNotificationManagerProvider.get());
    injectBus(instance, eventBusProvider.get());
  }

  /**
   * Static so that other injectors and components can set this one field without building the
   * whole injector.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity.mBus")
  public static void injectBus(IMConversationMessagesActivity instance, EventBus mBus) {
    instance.eventBus31 = mBus;
  }
}
