package com.dalvebex.tongzhuogame.international.ui.feed.mention;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger injector for SelectFriendBottomActivity. It adds the FeedComponent on top of the same
 * base-activity fields and bus used by SelectFriendActivity.
 */
public final class SelectFriendBottomActivity_MembersInjector
    implements MembersInjector<SelectFriendBottomActivity> {
  /**
   * This AppPreferences provider feeds injectTokenUtils.
   */
  private final Provider<AppPreferences> utilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> apiProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<FeedComponent> feedComponentProvider;

  public SelectFriendBottomActivity_MembersInjector(Provider<AppPreferences> utilsProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> apiProvider,
      Provider<EventBus> busProvider, Provider<FeedComponent> feedComponentProvider) {
    this.utilsProvider = utilsProvider;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
    this.feedComponentProvider = feedComponentProvider;
  }

  public static MembersInjector<SelectFriendBottomActivity> create(
      Provider<AppPreferences> utilsProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> apiProvider, Provider<EventBus> busProvider,
      Provider<FeedComponent> feedComponentProvider) {
    return new SelectFriendBottomActivity_MembersInjector(utilsProvider, gsonProvider, apiProvider, busProvider, feedComponentProvider);
  }

  /**
   * Base-class fields come first, then bus, then component. Each provider is asked once per
   * injected instance.
   */
  @Override
  public void injectMembers(SelectFriendBottomActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, utilsProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, apiProvider.get());
    injectBus(instance, busProvider.get());
    injectFeedComponent(instance, feedComponentProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendBottomActivity.eventBus")
  public static void injectBus(SelectFriendBottomActivity instance, EventBus bus) {
    instance.eventBus = bus;
  }

  /**
   * The signature string names mFeedComponent while the assignment writes component. Renaming
   * either side means keeping this method in step.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendBottomActivity.mFeedComponent")
  public static void injectFeedComponent(SelectFriendBottomActivity instance,
      FeedComponent feedComponent) {
    instance.component = feedComponent;
  }
}
