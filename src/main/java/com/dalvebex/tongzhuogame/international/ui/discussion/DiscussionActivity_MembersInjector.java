/*
 * Fills a DiscussionActivity's injected fields from four providers. The preferences, Gson and
 * notification-manager values go through the static setters of the base MVP activity's injector.
 * The EventBus is written straight into the activity's own eventBus field. The providers are fixed
 * at construction, and each one's get() is called once per injectMembers call, so the same
 * injector can serve several activity instances.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionActivity_MembersInjector implements MembersInjector<DiscussionActivity> {
  private final Provider<com.dalvebex.tongzhuogame.international.utils.AppPreferences> utilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  public DiscussionActivity_MembersInjector(
      Provider<com.dalvebex.tongzhuogame.international.utils.AppPreferences> utilsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> apiProvider, Provider<EventBus> eventBusProvider) {
    this.utilsProvider = utilsProvider;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory that forwards the four providers, in the same order, to the constructor.
   */
  public static MembersInjector<DiscussionActivity> create(
      Provider<com.dalvebex.tongzhuogame.international.utils.AppPreferences> utilsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> apiProvider, Provider<EventBus> eventBusProvider) {
    return new DiscussionActivity_MembersInjector(utilsProvider, gsonProvider, apiProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(DiscussionActivity instance) {
    // Base-class fields are filled before the activity's own bus field. The preferences value goes
    // into the field the base injector names token utils.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, utilsProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, apiProvider.get());
    injectBus(instance, eventBusProvider.get());
  }

  /**
   * Static so the bus can be assigned on its own, without building an injector.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionActivity.eventBus")
  public static void injectBus(DiscussionActivity instance, EventBus mBus) {
    instance.eventBus = mBus;
  }
}
