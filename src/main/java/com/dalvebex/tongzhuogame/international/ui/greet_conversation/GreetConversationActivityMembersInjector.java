package com.dalvebex.tongzhuogame.international.ui.greet_conversation;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injected fields of GreetConversationActivity. Three of them go through the base
 * activity injector's static setters, and only eventBus is written by this class.
 */
public final class GreetConversationActivityMembersInjector implements MembersInjector<GreetConversationActivity> {
  private final Provider<AppPreferences> userPrefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> chatClientProvider;

  private final Provider<EventBus> busProvider;

  public GreetConversationActivityMembersInjector(Provider<AppPreferences> userPrefsProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> chatClientProvider,
      Provider<EventBus> busProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.gsonProvider = gsonProvider;
    this.chatClientProvider = chatClientProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<GreetConversationActivity> create(
      Provider<AppPreferences> userPrefsProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> chatClientProvider, Provider<EventBus> busProvider) {
    return new GreetConversationActivityMembersInjector(userPrefsProvider, gsonProvider, chatClientProvider, busProvider);
  }

  /**
   * Every provider is queried once per call, so any binding that is not scoped gives each activity
   * its own instance. Base-class fields are set before eventBus.
   */
  @Override
  public void injectMembers(GreetConversationActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, userPrefsProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, chatClientProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * The annotation names the field this setter writes. It is assigned directly, so the field
   * cannot be private.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.greet_conversation.GreetConversationActivity.eventBus")
  public static void injectBus(GreetConversationActivity instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
