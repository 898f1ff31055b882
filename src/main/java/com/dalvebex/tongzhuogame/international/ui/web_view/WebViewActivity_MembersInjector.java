/*
 * Fills the injectable fields of a WebViewActivity from four stored providers. Three base-activity
 * fields are set through BaseMvpActivityMembersInjector, then the activity's own eventBus field is
 * set directly. create() and the constructor only keep the providers, and no value is fetched
 * until injectMembers runs. Each injectMembers call then calls get() on every provider once, in a
 * fixed order: preferences, Gson, notification manager, event bus.
 */
package com.dalvebex.tongzhuogame.international.ui.web_view;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Supplies the AppPreferences value handed to injectTokenUtils.
   */
  private final Provider<AppPreferences> tokenUtilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> imNotificationManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public WebViewActivity_MembersInjector(Provider<AppPreferences> tokenUtilsProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> imNotificationManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.tokenUtilsProvider = tokenUtilsProvider;
    this.gsonProvider = gsonProvider;
    this.imNotificationManagerProvider = imNotificationManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<AppPreferences> tokenUtilsProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> imNotificationManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new WebViewActivity_MembersInjector(tokenUtilsProvider, gsonProvider, imNotificationManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, tokenUtilsProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, imNotificationManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static, so a component holding a value can set this one field without building an injector. It
   * writes the field directly, so WebViewActivity.eventBus must stay visible to this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.web_view.WebViewActivity.eventBus")
  public static void injectEventBus(WebViewActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
