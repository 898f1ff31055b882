/*
 * Fills a LogoutAccountActivity's injectable fields from four providers held since construction.
 * Each injectMembers call reads each provider once. The AppPreferences, Gson and
 * ImNotificationManager values go to the static injectors of BaseMvpActivityMembersInjector, and
 * the activity's own event bus is set last. injectBus is static, so other code can set that one
 * field without building an injector.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LogoutAccountActivityInjector implements MembersInjector<LogoutAccountActivity> {
  private final Provider<AppPreferences> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> presenterProvider;

  private final Provider<EventBus> eventBusProvider;

  public LogoutAccountActivityInjector(Provider<AppPreferences> sessionManagerProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> presenterProvider,
      Provider<EventBus> eventBusProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<LogoutAccountActivity> create(
      Provider<AppPreferences> sessionManagerProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> presenterProvider, Provider<EventBus> eventBusProvider) {
    return new LogoutAccountActivityInjector(
        sessionManagerProvider, gsonProvider, presenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(LogoutAccountActivity instance) {
    // The inherited fields are set before the subclass field. Each get() runs at injection time,
    // so the stored value is whatever the provider returns at that moment.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, sessionManagerProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, presenterProvider.get());
    injectBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutAccountActivity.eventBus")
  public static void injectBus(LogoutAccountActivity instance, EventBus bus) {
    // This is a direct field write, so eventBus must stay visible to this package or this method
    // no longer compiles.
    instance.eventBus = bus;
  }
}
