/*
 * Dagger members injector for FeedPublishActivity. injectMembers first fills the fields handled by
 * BaseMvpActivityMembersInjector, then the activity's own mBus. It takes each value from its
 * provider at the time of the call.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PublishActivityMembersInjector implements MembersInjector<FeedPublishActivity> {
  /**
   * Supplies the AppPreferences instance that is handed to injectTokenUtils.
   */
  private final Provider<AppPreferences> userInfoProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the ImNotificationManager that is handed to injectImNotificationManager.
   */
  private final Provider<ImNotificationManager> apiProvider;

  private final Provider<EventBus> busProvider;

  public PublishActivityMembersInjector(Provider<AppPreferences> userInfoProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> apiProvider,
      Provider<EventBus> busProvider) {
    this.userInfoProvider = userInfoProvider;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<FeedPublishActivity> create(
      Provider<AppPreferences> userInfoProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> apiProvider,
      Provider<EventBus> busProvider) {
    return new PublishActivityMembersInjector(userInfoProvider, gsonProvider, apiProvider, busProvider);
  }

  @Override
  public void injectMembers(FeedPublishActivity instance) {
    // The base-class fields are set first and the bus last. Each provider's get() is called once
    // per injection.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, userInfoProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, apiProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes directly to the activity's mBus field, which the annotation string names.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity.mBus")
  public static void injectBus(FeedPublishActivity instance, EventBus bus) {
    instance.mBus = bus;
  }
}
