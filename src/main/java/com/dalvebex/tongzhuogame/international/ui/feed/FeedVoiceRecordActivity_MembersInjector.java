/*
 * Injects five fields into a FeedVoiceRecordActivity. Three are declared on its base activity and
 * set through BaseMvpActivityMembersInjector's static methods; the other two are its own event bus
 * and feed API. injectMembers fills the base-class fields first, then the activity's own, pulling
 * one value from each provider per call. The provider names differ from what they hold:
 * helperProvider supplies the AppPreferences passed to injectTokenUtils, and recorderProvider
 * supplies the ImNotificationManager.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import com.google.gson.Gson;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedVoiceRecordActivity_MembersInjector
    implements MembersInjector<FeedVoiceRecordActivity> {
  /**
   * Passed to the base injector's token-utils setter, so that setter must accept AppPreferences.
   */
  private final Provider<AppPreferences> helperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> recorderProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeedApi> feedApiProvider;

  public FeedVoiceRecordActivity_MembersInjector(
      Provider<AppPreferences> helperProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> recorderProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FeedApi> feedApiProvider) {
    this.helperProvider = helperProvider;
    this.gsonProvider = gsonProvider;
    this.recorderProvider = recorderProvider;
    this.eventBusProvider = eventBusProvider;
    this.feedApiProvider = feedApiProvider;
  }

  public static MembersInjector<FeedVoiceRecordActivity> create(
      Provider<AppPreferences> helperProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> recorderProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FeedApi> feedApiProvider) {
    return new FeedVoiceRecordActivity_MembersInjector(
        helperProvider, gsonProvider, recorderProvider, eventBusProvider, feedApiProvider);
  }

  @Override
  public void injectMembers(FeedVoiceRecordActivity instance) {
    // These calls set fields the base activity declares; this class never names those fields, so
    // renaming them only requires the base injector's setters to change.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, helperProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    // The value from recorderProvider goes through the base class's notification-manager injector,
    // so ImNotificationManager must match that method's parameter type.
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, recorderProvider.get());
    injectBus(instance, eventBusProvider.get());
    injectFeedApi(instance, feedApiProvider.get());
  }

  /**
   * Writes the mBus field directly, so the field must stay non-private and in this package for the
   * assignment to compile.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedVoiceRecordActivity.mBus")
  public static void injectBus(FeedVoiceRecordActivity instance, EventBus bus) {
    instance.mBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedVoiceRecordActivity.feedApi")
  public static void injectFeedApi(FeedVoiceRecordActivity instance, FeedApi feedApi) {
    instance.feedApi = feedApi;
  }
}
