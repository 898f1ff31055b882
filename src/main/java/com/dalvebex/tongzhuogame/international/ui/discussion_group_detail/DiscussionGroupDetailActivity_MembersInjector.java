/*
 * Fills the injectable fields of a DiscussionGroupDetailActivity from four held providers.
 * injectMembers asks each provider for one value per call. It hands three of them to the base
 * activity injector's static setters and passes the event bus to injectBus, which writes mBus
 * directly. Because providers rather than values are stored, each injection asks them again.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionGroupDetailActivity_MembersInjector implements MembersInjector<DiscussionGroupDetailActivity> {
  private final Provider<AppPreferences> appDataProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the ImNotificationManager that injectMembers passes to the base injector's
   * injectImNotificationManager.
   */
  private final Provider<ImNotificationManager> networkProvider;

  private final Provider<EventBus> eventBusProvider;

  public DiscussionGroupDetailActivity_MembersInjector(Provider<AppPreferences> appDataProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> networkProvider,
      Provider<EventBus> eventBusProvider) {
    this.appDataProvider = appDataProvider;
    this.gsonProvider = gsonProvider;
    this.networkProvider = networkProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DiscussionGroupDetailActivity> create(Provider<AppPreferences> appDataProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> networkProvider,
      Provider<EventBus> eventBusProvider) {
    return new DiscussionGroupDetailActivity_MembersInjector(appDataProvider, gsonProvider, networkProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(DiscussionGroupDetailActivity instance) {
    // The AppPreferences value reaches the base class through its injectTokenUtils setter.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, appDataProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, networkProvider.get());
    injectBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns mBus directly, so the field must be visible from this package; a null argument is
   * stored as is.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupDetailActivity.mBus")
  public static void injectBus(DiscussionGroupDetailActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
