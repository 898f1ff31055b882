/*
 * Injects FeedHeartAndGiftTabActivity in two layers. The first four lines of injectMembers fill
 * fields through BaseMvpActivityMembersInjector's static methods, and then this class sets the
 * activity's own mBus. Four providers are captured at construction, and each is read once per
 * injectMembers call.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedHeartAndGiftTabActivityMembersInjector
    implements
        MembersInjector<FeedHeartAndGiftTabActivity> {
  private final Provider<AppPreferences> routerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> helperProvider;

  private final Provider<EventBus> busProvider;

  public FeedHeartAndGiftTabActivityMembersInjector(
      Provider<AppPreferences> routerProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> helperProvider,
      Provider<EventBus> busProvider) {
    this.routerProvider = routerProvider;
    this.gsonProvider = gsonProvider;
    this.helperProvider = helperProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<FeedHeartAndGiftTabActivity> create(
      Provider<AppPreferences> routerProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> helperProvider,
      Provider<EventBus> busProvider) {
    return new FeedHeartAndGiftTabActivityMembersInjector(
        routerProvider, gsonProvider, helperProvider, busProvider);
  }

  /**
   * The base-injector calls come first and the activity's own bus is set last. The AppPreferences
   * value from routerProvider goes to injectTokenUtils, and helperProvider feeds
   * injectImNotificationManager. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(FeedHeartAndGiftTabActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, routerProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, helperProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes the activity's mBus field directly, so that field needs package or wider access.
   * Callers that already hold a bus can use this method without a provider.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.FeedHeartAndGiftTabActivity.mBus")
  public static void injectBus(FeedHeartAndGiftTabActivity instance, EventBus bus) {
    instance.mBus = bus;
  }
}
