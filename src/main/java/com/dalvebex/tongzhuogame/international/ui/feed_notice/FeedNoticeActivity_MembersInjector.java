/*
 * Fills the injectable fields of FeedNoticeActivity: three go through the base activity's static
 * injectors and the event bus is set directly on mBus. Each provider's get() is called once per
 * injectMembers call, so whether the same object comes back each time depends on how those
 * providers were built.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedNoticeActivity_MembersInjector implements MembersInjector<FeedNoticeActivity> {
  /**
   * Supplies the AppPreferences that injectMembers passes to injectTokenUtils.
   */
  private final Provider<AppPreferences> utilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> apiProvider;

  private final Provider<EventBus> busProvider;

  public FeedNoticeActivity_MembersInjector(
      Provider<AppPreferences> utilsProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> apiProvider,
      Provider<EventBus> busProvider) {
    this.utilsProvider = utilsProvider;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<FeedNoticeActivity> create(
      Provider<AppPreferences> utilsProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> apiProvider,
      Provider<EventBus> busProvider) {
    return new FeedNoticeActivity_MembersInjector(utilsProvider, gsonProvider, apiProvider, busProvider);
  }

  @Override
  public void injectMembers(FeedNoticeActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, utilsProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, apiProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Static, so the component can set mBus without building this injector; mBus must stay visible
   * within this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticeActivity.mBus")
  public static void injectBus(FeedNoticeActivity instance, EventBus bus) {
    instance.mBus = bus;
  }
}
