/*
 * Dagger members injector for FeedPublishActivity. Its four providers are passed in through
 * create, and injectMembers pulls one value from each and stores it on the activity. Three values
 * go to base activity fields through BaseMvpActivityMembersInjector, and the EventBus goes to mBus
 * through injectBus. The fields are null until this has run.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the base-activity fields first, then mBus. Each provider's get() is called once per
 * injectMembers call.
 */
public final class FeedPublishActivity_MembersInjector implements MembersInjector<FeedPublishActivity> {
  /**
   * Passed to injectTokenUtils, so the base activity's field receives this AppPreferences.
   */
  private final Provider<AppPreferences> appDataProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the ImNotificationManager for the base activity's field.
   */
  private final Provider<ImNotificationManager> networkProvider;

  private final Provider<EventBus> eventBusProvider;

  public FeedPublishActivity_MembersInjector(Provider<AppPreferences> appDataProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> networkProvider,
      Provider<EventBus> eventBusProvider) {
    this.appDataProvider = appDataProvider;
    this.gsonProvider = gsonProvider;
    this.networkProvider = networkProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Holds the providers, not their values, so each injectMembers call asks them again.
   */
  public static MembersInjector<FeedPublishActivity> create(Provider<AppPreferences> appDataProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> networkProvider,
      Provider<EventBus> eventBusProvider) {
    return new FeedPublishActivity_MembersInjector(appDataProvider, gsonProvider, networkProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FeedPublishActivity instance) {
    // These three setters live on BaseMvpActivityMembersInjector because the fields belong to the
    // base activity.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, appDataProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, networkProvider.get());
    // Whether repeated injections get the same EventBus depends on the scope of eventBusProvider.
    injectBus(instance, eventBusProvider.get());
  }

  /**
   * The field is assigned directly, so mBus must stay visible to this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity.mBus")
  public static void injectBus(FeedPublishActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
