/*
 * Fills SplashActivity's injected fields from four Providers, which are stored by the constructor
 * or create. injectMembers calls get() on each one. The three fields declared in the base activity
 * are set through BaseMvpActivityMembersInjector's static methods, and the AppPreferences value
 * goes to injectTokenUtils. This class's own injectEventBus sets mBus.
 */
package com.dalvebex.tongzhuogame.international.ui.splash;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppPreferences> routerProvider;

  private final Provider<Gson> gson;

  private final Provider<ImNotificationManager> imNotificationManager;

  private final Provider<EventBus> eventBus;

  public SplashActivity_MembersInjector(Provider<AppPreferences> routerProvider,
      Provider<Gson> gson, Provider<ImNotificationManager> imNotificationManager,
      Provider<EventBus> eventBus) {
    this.routerProvider = routerProvider;
    this.gson = gson;
    this.imNotificationManager = imNotificationManager;
    this.eventBus = eventBus;
  }

  public static MembersInjector<SplashActivity> create(Provider<AppPreferences> routerProvider,
      Provider<Gson> gson, Provider<ImNotificationManager> imNotificationManager,
      Provider<EventBus> eventBus) {
    return new SplashActivity_MembersInjector(routerProvider, gson, imNotificationManager, eventBus);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The three base-class fields are set before mBus. Each Provider is read once for each
    // injection, so a scoped binding yields the same instance every time.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, routerProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gson.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, imNotificationManager.get());
    injectEventBus(instance, eventBus.get());
  }

  /**
   * Assigns the field directly, which needs mBus to be visible from this package. It is the same
   * bus that getEventBus later returns.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.splash.SplashActivity.mBus")
  public static void injectEventBus(SplashActivity instance, EventBus eventBus) {
    instance.mBus = eventBus;
  }
}
